/*
 * Tests the table reader, which maps a JSON object of columns and list rows onto annotated
 * properties. read builds that object from a comma-separated column list, giving each column as a
 * two-element array, and takes the rows in column order. It then reads one fresh Row per row. The
 * tests fix the rules for numbers, nullable ints, text and booleans, and show that properties
 * without a matching annotated column keep their initial values.
 */
package ru.selrano.productionworks.servertasks

import org.json.JSONObject

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelranoTableReaderTest {
    /**
     * Every property starts at a sentinel value, so a test can tell whether the reader assigned
     * it; plain has no annotation, and no test supplies a GONE column.
     */
    class Row {
        @SelranoColumn("I") var int: Int = -1
        @SelranoColumn("NI") var nullableInt: Int? = -1
        @SelranoColumn("L") var long: Long = -1
        @SelranoColumn("D") var double: Double = -1.0
        @SelranoColumn("S") var text: String = "default"
        @SelranoColumn("B") var flag: Boolean = false
        @SelranoColumn("GONE") var missing: String = "default"
        var plain: String = "default"
    }

    /** Reads rows of the given columns, each row a JSON array text in column order. */
    private fun read(columns: String, vararg rows: String): List<Row> {
        // For example "I,NI" becomes ["I","x"],["NI","x"]; the second element is always x.
        val names = columns.split(",").joinToString(",") { "[\"$it\",\"x\"]" }
        return SelranoTableReader(JSONObject("{\"columns\":[$names],\"list\":[${rows.joinToString(",")}]}")).read { Row() }
    }

    @Test
    fun numbersConvertAndTheNullableIntTakesNullForNoNumber() {
        // The second row gives numbers as strings, which are parsed, and null for NI, which
        // reaches the nullable Int as null; 9000000000 is above Int's range, so L needs a Long.
        val rows = read("I,NI,L,D", "[42,17,9000000000,2.5]", "[\"7\",null,\"12\",\"0.25\"]")
        assertEquals(listOf(42, 7), rows.map { it.int })
        assertEquals(listOf(17, null), rows.map { it.nullableInt })
        assertEquals(listOf(9000000000L, 12L), rows.map { it.long })
        assertEquals(listOf(2.5, 0.25), rows.map { it.double })
    }

    @Test
    fun nullAndEmptyTextsBecomeEmpty() {
        // A JSON null and an empty string both give empty text, and the number 5 gives the text 5.
        val rows = read("S", "[null]", "[\"\"]", "[\"Сборка\"]", "[5]")
        assertEquals(listOf("", "", "Сборка", "5"), rows.map { it.text })
    }

    @Test
    fun onlyZeroAndEmptyAreFalse() {
        // Only 0, "0" and "" read as false; 1, the string false and null all read as true.
        val rows = read("B", "[0]", "[\"0\"]", "[\"\"]", "[1]", "[\"false\"]", "[null]")
        assertEquals(listOf(false, false, false, true, true, true), rows.map { it.flag })
    }

    @Test
    fun propertiesWithoutTheirColumnKeepTheirDefaults() {
        // Neither PLAIN nor plain matches an annotation, so the unannotated plain is not filled by
        // name, and the absent S and NI keep their initial values.
        val row = read("I,PLAIN,plain", "[3,\"x\",\"y\"]").single()
        assertEquals(3, row.int)
        assertEquals("default", row.missing)
        assertEquals("default", row.plain)
        assertEquals("default", row.text)
        assertEquals(-1, row.nullableInt)
    }
}

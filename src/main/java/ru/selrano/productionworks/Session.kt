/*
 * Holds the login details, token and server settings; every remote data source gets the single
 * instance that the companion creates on first read.
 */
package ru.selrano.productionworks

class Session {

    lateinit var login: String
    lateinit var password: String
    /** The server address; the JVM property selrano.address points local runs and tests elsewhere. */
    val address = System.getProperty("selrano.address") ?: "https://server-api.example"
    val projectName = "asterion"
    var token = ""
    lateinit var fbToken: String

    /**
     * Copies login and token only, and throws if src.login was never set.
     */
    fun assign(src: Session) {
        login = src.login
        token = src.token
    }

    companion object {
        private var sessionInstance: Session? = null
        val instance: Session
            get() {
                if (sessionInstance == null) sessionInstance = Session()
                return sessionInstance!!
            }
    }
}

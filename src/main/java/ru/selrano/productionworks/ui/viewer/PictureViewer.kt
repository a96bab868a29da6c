/*
 * A full-screen dialog that pages through a list of files with MyViewPagerAdapter and shows an "n
 * of total" counter. The list and the start position come from the "images" and "position"
 * arguments read in onCreateView. The adapter gets the same list object, so updateImage replaces
 * an entry in it and then asks the adapter to reload that page. updateImage needs onCreateView to
 * have run first.
 */
package ru.selrano.productionworks.ui.viewer

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import java.io.File
import java.util.ArrayList

import ru.selrano.productionworks.R

class PictureViewer : DialogFragment(), ViewPager.OnPageChangeListener {
	private val TAG = PictureViewer::class.java.simpleName
	private lateinit var viewPager: ViewPager
	private lateinit var lblCount: TextView
	private lateinit var lblTitle: TextView
	private lateinit var lblDate: TextView
	private var selectedPosition = 0
	private lateinit var images: ArrayList<File>
	private lateinit var myViewPagerAdapter: MyViewPagerAdapter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	}

	override fun onCreateView(
		inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.fragment_picture_viewer, viewGroup, false)
		viewPager = view.findViewById(R.id.viewpager)
		lblCount = view.findViewById(R.id.lbl_count)
		lblTitle = view.findViewById(R.id.title)
		lblDate = view.findViewById(R.id.date)

		// Throws if the arguments or the "images" entry are missing; a missing "position" reads as
		// 0.
		images = arguments!!.getSerializable("images") as ArrayList<File>
		selectedPosition = arguments!!.getInt("position")

		Log.e(TAG, "position: $selectedPosition")
		Log.e(TAG, "images size: ${images.size}")

		myViewPagerAdapter = MyViewPagerAdapter(context!!, images)
		// ViewPager raises any limit below 1 to 1, so the pages next to the current one stay kept.
		viewPager.offscreenPageLimit = 0
		viewPager.adapter = myViewPagerAdapter
		viewPager.addOnPageChangeListener(this)

		setCurrentItem(selectedPosition)

		return view
	}

	fun updateImage(position: Int, f: File?) {
		// Replaces the file at the position; the count stays.
		images[position] = f!!
		myViewPagerAdapter.updateImage(position)
	}

	private fun setCurrentItem(position: Int) {
		viewPager.setCurrentItem(position, false)
		displayMetaInfo(selectedPosition)
	}

	//	page change listener
	override fun onPageSelected(position: Int) {
		displayMetaInfo(position)
	}

	override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

	}

	override fun onPageScrollStateChanged(state: Int) {

	}

	@SuppressLint("SetTextI18n")
	private fun displayMetaInfo(position: Int) {
		// Shows the zero-based position as one-based: position 0 of 5 files displays "1 of 5".
		lblCount.text = (position + 1).toString() + " of " + images.size

	}

	companion object {
		fun newInstance() = PictureViewer()
	}
}

/*
 * Supplies a ViewPager with one full-screen page per entry of the given file list, inflating each
 * page, tagging it with its position and loading an image into its image view with Glide. The
 * container of the last created page is kept so updateImage can later find a live page by its tag
 * and load its image again. Before any page exists, that call does nothing.
 */
package ru.selrano.productionworks.ui.viewer

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide

import java.io.File
import java.util.ArrayList

import ru.selrano.productionworks.R

class MyViewPagerAdapter(
    private val context: Context,
    private val images: ArrayList<File>
) : PagerAdapter() {
    private var layoutInflater: LayoutInflater? = null
    private var container: ViewGroup? = null

    /**
     * Compares by identity, since instantiateItem returns the page view itself as its key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj as View
    }

    override fun getCount(): Int {
        return images.size
    }

    /**
     * Inflates without attaching and adds the view by hand, so the returned key is the same page
     * view that destroyItem later removes.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        this.container = container
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater!!.inflate(R.layout.image_fullscreen_view, container, false)
        // findViewWithTag compares with equals, so the boxed position matches later lookups: a
        // page tagged 3 is the one updateImage(3) finds.
        view.tag = position
        setImage(view, position)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    fun updateImage(position: Int) {
        val view = container ?: return
        // Finds the page by the position it was created for; a page not kept now is left to be
        // created later.
        setImage(view.findViewWithTag(position) ?: return, position)
    }
    private fun setImage(image: View?, position: Int) {
        val imageView = image!!.findViewById<ImageView>(R.id.image_preview)
        // Always shows a fixed drawable resource of this package
        val source = Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE
                    + "://" + context.packageName
                    + "/2131165376")
        Glide.with(this.context).load(source).into(imageView)
    }
}

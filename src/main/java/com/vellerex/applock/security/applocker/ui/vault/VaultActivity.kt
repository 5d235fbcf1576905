/*
 * Hosts one VaultListFragment page per entry of TAB_TYPES and runs the add flow: storage
 * permission, then a gallery pick for the selected tab's media type, then an AddToVaultFragment
 * that does the moving. The pick's request code carries the media type, so onActivityResult
 * recovers the type without extra state. The order of TAB_TYPES ties together the pages, their
 * titles and that lookup.
 */
package com.vellerex.applock.security.applocker.ui.vault

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.data.database.vault.MediaType
import com.vellerex.applock.security.applocker.ui.BaseActivity
import com.vellerex.applock.security.applocker.ui.vault.addtovault.AddToVaultFragment
import com.vellerex.applock.security.applocker.ui.vault.list.VaultListFragment
import com.vellerex.applock.security.applocker.ui.vault.list.VaultListViewModel

/**
 * The vault: an images tab and a videos tab, and an add button that picks files of the current
 * tab's type from the gallery and moves them into the vault.
 */
class VaultActivity : BaseActivity<VaultListViewModel>() {

    private lateinit var viewPager: ViewPager

    override fun getViewModelClass() = VaultListViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vault)
        viewPager = findViewById(R.id.viewPagerVault)
        // The titles follow TAB_TYPES order, so adding a tab means extending both arrays.
        val titles = arrayOf(getString(R.string.vault_tab_images), getString(R.string.vault_tab_videos))
        // Only the visible tab is resumed. Each page is created by getItem once, and existing
        // pages are later found again by the fragment manager rather than created anew.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = VaultListFragment.newInstance(TAB_TYPES[position])

            override fun getCount() = TAB_TYPES.size

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        findViewById<TabLayout>(R.id.tabLayoutVault).setupWithViewPager(viewPager)
        findViewById<View>(R.id.buttonAddToVault).setOnClickListener { addToVault() }
    }

    /** Opens the picker once the files may be read and deleted, else asks for that first. */
    private fun addToVault() {
        // With the permission already granted the picker opens at once; otherwise the answer
        // arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, STORAGE) == PackageManager.PERMISSION_GRANTED) pickMedia()
        else ActivityCompat.requestPermissions(this, arrayOf(STORAGE), REQUEST_STORAGE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as when the request is interrupted, counts as denied. A denial
        // does nothing, so the user has to tap add again.
        if (requestCode == REQUEST_STORAGE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) pickMedia()
    }

    private fun pickMedia() {
        // The tab visible when the picker opens chooses the type; switching tabs while it is open
        // does not change it.
        val mediaType = TAB_TYPES[viewPager.currentItem]
        val intent = if (mediaType == MediaType.TYPE_VIDEO) {
            Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
        } else {
            Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        }
        // Pickers that honor this extra may return several items in clipData; others return a
        // single uri in data.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // The request code is REQUEST_PICK plus the type's value, so each media type gets its own
        // code.
        startActivityForResult(intent, REQUEST_PICK + mediaType.value)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This reverses that encoding. A code that matches no tab type, such as one from another
        // request, returns here.
        val mediaType = TAB_TYPES.firstOrNull { REQUEST_PICK + it.value == requestCode }
        // A cancelled pick or a result without data ends here and adds nothing.
        if (mediaType == null || resultCode != Activity.RESULT_OK || data == null) return
        val uris = ArrayList<Uri>()
        val clipData = data.clipData
        // Several items arrive in clipData, while a single pick may arrive only in data, so both
        // are checked.
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) uris.add(clipData.getItemAt(i).uri)
        } else {
            data.data?.let { uris.add(it) }
        }
        // Uris whose file path cannot be found are dropped. The list is copied into an ArrayList
        // because the fragment arguments need one.
        val paths = ArrayList(uris.mapNotNull { getPath(it) })
        // When no path resolves, no fragment is started.
        if (paths.isEmpty()) return
        // The fragment has no view and is added by tag only; it removes itself when it finishes.
        supportFragmentManager.beginTransaction()
            .add(AddToVaultFragment.newInstance(paths, mediaType), ADD_TO_VAULT_TAG)
            .commit()
    }

    /** The file behind a picked uri: a file uri's path, or the media index's path of a content uri. */
    private fun getPath(uri: Uri): String? {
        // A file uri already holds the path.
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        // The DATA column gives the file path from the media index. A null cursor or one with no
        // row gives null, and use closes the cursor either way.
        contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) return cursor.getString(0)
        }
        return null
    }

    companion object {
        private val TAB_TYPES = arrayOf(MediaType.TYPE_IMAGE, MediaType.TYPE_VIDEO)
        /** Also lets the app read external storage. */
        private const val STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
        private const val REQUEST_STORAGE = 300
        /**
         * This is the base of the pick request codes; each media type adds its value to it.
         */
        private const val REQUEST_PICK = 301
        private const val ADD_TO_VAULT_TAG = "AddToVaultFragment"
    }
}

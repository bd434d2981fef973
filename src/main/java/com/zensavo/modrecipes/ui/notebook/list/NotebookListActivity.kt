/*
 * Hosts the notebook list screen: it places a NotebookListFragment in its container, reports a
 * page load on every resume, and treats both the toolbar home button and navigate-up as a back
 * press. The fragment is kept under NotebookListFragment.TAG so that a later creation of the
 * activity can find it again.
 */
package com.zensavo.modrecipes.ui.notebook.list

import android.os.Bundle
import android.view.MenuItem

import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modrecipes.ui.BaseActivity
import com.zensavo.modrecipes.ui.R

import org.koin.android.ext.android.inject

class NotebookListActivity : BaseActivity() {

    private val eventCollector: GSEventCollector by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notebook_list)

        // After the activity is recreated, the fragment restored under TAG is reused, and a new
        // one is built only when none is found.
        val notebookListFragment =
            (supportFragmentManager.findFragmentByTag(NotebookListFragment.TAG)
                as? NotebookListFragment) ?: NotebookListFragment.newInstance(true)

        // Replacing rather than adding means only one fragment stays in the container, even when
        // the found instance is committed again.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                notebookListFragment,
                NotebookListFragment.TAG
            )
            .commit()
    }

    /**
     * Sending the event from onResume rather than onCreate records a page load each time the
     * screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        collectPageLoadEvent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * let discards the Unit result of onBackPressed and always reports the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean = onBackPressed().let { true }

    private fun collectPageLoadEvent() {
        eventCollector.collectPageLoad(
            GSPageLoadEvent(
                "ACCOUNT",
                "Account_My_Notebooks"
            )
        )
    }
}

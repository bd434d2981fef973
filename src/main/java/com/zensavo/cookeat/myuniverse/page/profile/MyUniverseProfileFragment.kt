package com.zensavo.cookeat.myuniverse.page.profile

import androidx.fragment.app.Fragment

/**
 * The user's profile page of "my universe". Members come with the screens that use them: so far
 * its tag, under which pages of the user's account show their dialogs.
 */
class MyUniverseProfileFragment : Fragment() {

    companion object {
        val TAG: String = MyUniverseProfileFragment::class.java.simpleName
    }
}

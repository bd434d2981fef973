package com.zensavo.cookeat.onboarding.v2.accountchoice

/**
 * Request code for the sign-in result. It must differ from other request codes this fragment
 * handles.
 */
private const val SIGN_IN_REQUEST_CODE = 1

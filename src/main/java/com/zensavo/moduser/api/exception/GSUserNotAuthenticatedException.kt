package com.zensavo.moduser.api.exception

/**
 * The call needs a signed-in user: nobody is signed in, or the server refused the session.
 */
class GSUserNotAuthenticatedException : Exception("No user is authenticated")

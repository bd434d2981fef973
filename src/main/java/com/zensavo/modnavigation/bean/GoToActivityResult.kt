package com.zensavo.modnavigation.bean

import android.content.Intent

/**
 * What a screen opened for a result gave back.
 */
data class GoToActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)

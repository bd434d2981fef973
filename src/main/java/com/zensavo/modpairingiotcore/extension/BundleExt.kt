package com.zensavo.modpairingiotcore.extension

import android.os.Bundle

/**
 * A bundle holding [pairs], each value by its type.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

package com.zensavo.modrecipes.ui.recipe

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.facebook.CallbackManager
import com.zensavo.modrecipes.ui.R
import timber.log.Timber

/**
 * Shares a recipe with the apps of the device.
 */
object ShareUtils {

    private const val MIME_TEXT = "text/plain"
    private const val MIME_IMAGE = "image/*"

    /**
     * Shares the recipe's public link with the social network's app; [callbackManager] receives
     * the result when the app hands it back. Without a link there is nothing to share.
     */
    @JvmStatic
    fun shareRecipeOnFacebook(
        recipeName: String?,
        recipeDescription: String?,
        recipeImageUrl: String?,
        recipePublicUri: String?,
        callbackManager: CallbackManager?,
        activity: Activity
    ) {
        if (recipePublicUri == null) {
            Timber.e("No public link to share %s", recipeName)
            return
        }
        shareRecipeOnOthers(recipeName, recipePublicUri, activity)
    }

    /**
     * Opens the mail apps with the recipe's name as subject and [recipeSharedDescription] as body,
     * the recipe's picture attached when there is one.
     */
    @JvmStatic
    fun shareRecipeOnMail(recipeName: String?, recipeSharedDescription: String, recipeBitmap: Bitmap?, activity: Activity) {
        val email = Intent(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_SUBJECT, recipeName)
            .putExtra(Intent.EXTRA_TEXT, recipeSharedDescription)
        email.selector = Intent(Intent.ACTION_SENDTO).setData(Uri.parse("mailto:"))
        val imageUri = recipeBitmap?.let { bitmap ->
            runCatching { MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, recipeName, null) }
                .onFailure { Timber.e(it) }
                .getOrNull()
        }
        if (imageUri != null) {
            email.setType(MIME_IMAGE).putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUri))
        } else {
            email.setType(MIME_TEXT)
        }
        activity.startActivity(Intent.createChooser(email, activity.getString(R.string.recipes_sharing_chooser_title)))
    }

    /**
     * Shares the recipe's name as subject and [recipeSharedDescription] as text with any app.
     */
    @JvmStatic
    fun shareRecipeOnOthers(recipeName: String?, recipeSharedDescription: String, activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType(MIME_TEXT)
            .putExtra(Intent.EXTRA_SUBJECT, recipeName)
            .putExtra(Intent.EXTRA_TEXT, recipeSharedDescription)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.recipes_sharing_chooser_title)))
    }
}

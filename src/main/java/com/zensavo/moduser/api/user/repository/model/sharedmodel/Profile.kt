package com.zensavo.moduser.api.user.repository.model.sharedmodel

/**
 * The signed-in user: the identity server's account and the content platform's profile.
 *
 * @property guestCount how many people the user cooks for; null until they tell
 * @property excludedFoods the foods the user dislikes (ids of marketing foods)
 */
data class Profile(
    val id: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val nickname: String?,
    val isDisplayToggle: Boolean,
    val guestCount: Int? = null,
    val excludedFoods: List<String> = emptyList()
)

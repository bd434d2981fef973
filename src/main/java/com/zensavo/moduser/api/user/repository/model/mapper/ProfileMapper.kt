package com.zensavo.moduser.api.user.repository.model.mapper

import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpProfile
import com.zensavo.moduser.api.user.repository.model.sfdcmodel.SfdcAccount
import com.zensavo.moduser.api.user.repository.model.sharedmodel.Profile
import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFromOpenIdToken

/**
 * The account's identity with the platform profile's own fields.
 */
internal fun SfdcAccount.toProfile(dcpProfile: DcpProfile): Profile = Profile(
    id = id,
    email = email,
    firstName = firstName,
    lastName = lastName,
    nickname = nickname,
    isDisplayToggle = dcpProfile.displayToggle,
    guestCount = dcpProfile.guestCount,
    excludedFoods = dcpProfile.excludedFoods.orEmpty()
)

internal fun SfdcAccount.toProfileFromIdToken(): ProfileFromOpenIdToken = ProfileFromOpenIdToken(
    id = id,
    email = email,
    firstName = firstName,
    lastName = lastName,
    nickname = nickname
)

/**
 * The account fields of the profile; the account id travels in the request's path.
 */
internal fun Profile.toSfdcModelWithoutRcuUserId(): SfdcAccount = SfdcAccount(
    email = email,
    firstName = firstName,
    lastName = lastName,
    nickname = nickname
)

/**
 * The platform's own fields of the profile; those the platform copies from the account are left
 * out.
 */
internal fun Profile.toDcpProfileWithoutSfdcParameters(): DcpProfile =
    DcpProfile(displayToggle = isDisplayToggle, guestCount = guestCount, excludedFoods = excludedFoods)

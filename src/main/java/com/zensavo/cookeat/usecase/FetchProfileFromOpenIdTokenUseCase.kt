/*
 * Contract for fetching profiles from OpenID tokens, delivered once as a single list.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.moduser.api.user.repository.model.sharedmodel.ProfileFromOpenIdToken
import io.reactivex.Single

interface FetchProfileFromOpenIdTokenUseCase {
    operator fun invoke(): Single<List<ProfileFromOpenIdToken>>
}

package com.zensavo.moduser.api.user;

import com.zensavo.moduser.api.user.repository.model.sharedmodel.Profile;

import io.reactivex.Single;

/**
 * The signed-in user's profile. Declared in Java so that Kotlin callers of {@link UserApi} read it
 * as the {@code profile} property, while implementations override {@code getProfile()}.
 */
public interface UserProfileApi {

    /**
     * The account and platform profile of the signed-in user; fails with
     * GSUserNotAuthenticatedException when nobody is signed in.
     */
    Single<Profile> getProfile();
}

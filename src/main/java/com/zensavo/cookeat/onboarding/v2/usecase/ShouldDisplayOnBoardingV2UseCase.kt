/*
 * Answers whether the second onboarding should show now.
 */
package com.zensavo.cookeat.onboarding.v2.usecase

interface ShouldDisplayOnBoardingV2UseCase {
    operator fun invoke(): Boolean
}

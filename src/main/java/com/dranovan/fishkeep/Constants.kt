/*
 * Exposes the service base, package name and agreement URLs by reading them from BrandConfig on
 * each access.
 */
package com.dranovan.fishkeep

object Constants {
    val API_BASE: String get() = BrandConfig.API_BASE
    val PACKAGE_NAME: String get() = BrandConfig.PACKAGE_NAME
    val USER_AGREEMENT_URL: String get() = BrandConfig.USER_AGREEMENT_URL
    val PRIVACY_POLICY_URL: String get() = BrandConfig.PRIVACY_POLICY_URL
}

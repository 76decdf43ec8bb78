/*
 * Asks the User Messaging Platform for the user's consent state and copies whether ads may be
 * requested into the private "consent" preferences, under the key "consent". The constructor must
 * run before saveConsent, because saveConsent reads both static fields that it sets. The flag is
 * written once right away and again when the update or form finishes, or on either error.
 */
package com.dalladex.hijabfashionsuits.Ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class AdmobConsent
{
    public static SharedPreferences sharedPreferences_consent;
    public static ConsentInformation consentInformation;

    public AdmobConsent(Activity activity) {
        sharedPreferences_consent = activity.getSharedPreferences("consent", Context.MODE_PRIVATE);
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // The success path, after any required form closes, and both error paths all end in
        // saveConsent, so the stored flag follows the newest state.
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> saveConsent()),
                requestConsentError -> saveConsent());
        // Consent from an earlier session counts at once, while the update runs.
        saveConsent();
    }

    private static void saveConsent() {
        sharedPreferences_consent.edit().putBoolean("consent", consentInformation.canRequestAds()).apply();
    }
}

/*
 * Turns an AuthResponse into one message by branching on its error code, each branch choosing the
 * English or Persian wording through LocalizedStrings.current.pick. Several codes share a message,
 * such as the expiry codes and otp_already_used. otp_invalid and otp_invalid_code add the
 * attemptsLeft count only when the body holds a value of 0 or more; the -1 default is dropped by
 * takeIf, which leaves the plain wrong-code message. An empty code is decided by the status. Any
 * other code shows the SMS-unavailable message at status 500 or above, and the raw code below it.
 */
package unnamed

/**
 * Maps an auth failure code to a user-facing message in English or Persian.
 * Rate-limit messages carry the server's `retryAfter` seconds.
 */
fun localizeAuthError(response: AuthResponse): String = when (response.errorCode()) {
    "bad_credentials" ->
        LocalizedStrings.current.pick("Wrong phone number or password", "شماره یا رمز عبور اشتباه است")

    "terms_required" ->
        LocalizedStrings.current.pick("Tick the box to accept the Terms, Privacy and Refund policy — sign out and in again if you were already signed in", "برای ادامه شرایط، حریم خصوصی و بازگشت وجه را بپذیرید — اگر قبلاً وارد شده‌اید، خارج و دوباره وارد شوید")

    "otp_invalid", "otp_invalid_code" ->
        response.body.optInt("attemptsLeft", -1).takeIf { it >= 0 }
            ?.let { LocalizedStrings.current.pick("Wrong code — $it tries left", "کد اشتباه است — $it بار دیگر") }
            ?: LocalizedStrings.current.pick("Wrong code", "کد اشتباه است")

    "otp_expired", "otp_not_found", "otp_locked" -> LocalizedStrings.current.pick("This code has expired — ask for a new one", "این کد منقضی شده — کد تازه بخواهید")
    "unknown_code" -> LocalizedStrings.current.pick("This code doesn't exist", "این کد وجود ندارد")
    "otp_already_used" ->
        LocalizedStrings.current.pick("This code has expired — ask for a new one", "این کد منقضی شده — کد تازه بخواهید")

    "otp_rate_limited", "otp_cooldown" -> {
        // Falls back to 60 seconds when the body has no retryAfter.
        val seconds = response.body.optInt("retryAfter", 60)
        // Example: a body holding retryAfter 45 gives "Please wait 45 seconds before asking for
        // another code".
        LocalizedStrings.current.pick("Please wait $seconds seconds before asking for another code", "لطفاً $seconds ثانیه صبر کنید و بعد کد تازه بخواهید")
    }

    "too_many_attempts" -> LocalizedStrings.current.pick("Too many attempts — try again in a few minutes", "تلاش‌ها زیاد شد — چند دقیقه‌ی دیگر امتحان کنید")
    "otp_captcha_failed", "otp_captcha_required" ->
        LocalizedStrings.current.pick("The characters from the picture didn't match — try the new picture", "نویسه‌های تصویر درست نبود — تصویر تازه را امتحان کنید")

    "invalid_phone" ->
        LocalizedStrings.current.pick("That doesn't look like an Iranian mobile number", "این شماره‌ی موبایل ایرانی معتبر نیست")

    "signed_out" -> LocalizedStrings.current.pick("Please sign in again", "دوباره وارد شوید")
    "code_used_on_another_account", "code_used_on_another_device" -> LocalizedStrings.current.pick("This code is already used by another account", "این کد را حساب دیگری استفاده کرده است")
    "invalid_email" -> LocalizedStrings.current.pick("That doesn't look like an email address", "این نشانی ایمیل معتبر نیست")
    "email_in_use" -> LocalizedStrings.current.pick("This email belongs to another account", "این ایمیل مال حساب دیگری است")
    "password_8_to_128" -> LocalizedStrings.current.pick("Use 8 to 128 characters", "از 8 تا 128 نویسه استفاده کنید")
    "sms_unavailable", "not_configured" -> LocalizedStrings.current.pick("The SMS service is unavailable right now — try again shortly", "سرویس پیامک الان در دسترس نیست — کمی بعد امتحان کنید")
    // No error code: status 0 means the request never reached the server
    "" -> if (response.status == 0) {
        // Example: status 0 with an empty body reaches this branch, because errorCode() returns ""
        // when the body has no error. Status 404 with an empty body instead shows "Something went
        // wrong (404) — try again". A response that carries an error code never gets here,
        // whatever its status.
        LocalizedStrings.current.pick("Couldn't reach the server — check your internet", "به سرور وصل نشد — اینترنت را بررسی کنید")
    } else {
        // Any non-zero status without an error code shows the status number.
        LocalizedStrings.current.pick("Something went wrong (${response.status}) — try again", "مشکلی پیش آمد (${response.status}) — دوباره امتحان کنید")
    }
    else -> if (response.status >= 500) LocalizedStrings.current.pick("The SMS service is unavailable right now — try again shortly", "سرویس پیامک الان در دسترس نیست — کمی بعد امتحان کنید") else LocalizedStrings.current.pick("Something went wrong (${response.errorCode()})", "مشکلی پیش آمد (${response.errorCode()})")
}

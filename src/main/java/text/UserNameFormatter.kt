package text

/**
 * A user name as the headers show it: a phone number (the name of a phone sign-in) is masked as
 * the account pages mask it ("123******01"); no name shows as empty.
 */
object UserNameFormatter {
    private val PHONE = Regex("\\d{11}")

    @JvmStatic
    fun format(name: String?): String {
        if (name == null) return ""
        return if (PHONE.matches(name)) name.replaceRange(3, 9, "******") else name
    }
}

/*
 * Logs in with two requests: guest registration, whose JSON body yields a token, then
 * authorization, which sends that token, the login and the password hash. Construction stores the
 * hash in the shared Session.
 */
package ru.selrano.productionworks.servertasks

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import org.json.JSONObject

import ru.selrano.productionworks.Session

class LoginTask(private val session: Session): SystemTask() {
    init {
        // A second LoginTask on the same Session would hash this already hashed value.
        session.password = encodePassword(session.login, this.session.password)
    }

    override suspend fun executeAsync(): ITaskResponse {
        // The cast throws for any other response type; a non-OK guest result is returned
        // unchanged, and authorization is skipped.
        val guestResponce = registerGuest() as TaskResponse
        if (guestResponce.code != "OK") {
            return guestResponce
        } else {
            val guestJSON = JSONObject(guestResponce.body)
            val guestToken = guestJSON.getString("token")
            val authResponce = authUser(guestToken)
            // Only the code and message of the authorization are kept; authToken stays empty.
            return LoginResponse(authResponce.code, authResponce.message, guestToken, "")
        }
    }

    internal suspend fun registerGuest(): ITaskResponse {
        return executeRequest(
                session.address + GUEST_SERVICE_ENDPOINT,
                JSONObject()
                        .put("project", session.projectName)
                        .toString()
        )
    }

    internal suspend fun authUser(guestToken: String): ITaskResponse {
        return executeRequest(
                session.address+ LOGIN_SERVICE_ENDPOINT,
                JSONObject()
                        .put("token", guestToken)
                        .put("login", session.login)
                        .put("passhash", session.password)
                        .put("authtoken", 1)
                        .toString()
        )
    }

    private fun encodePassword(login: String, password: String): String {
        // Example: login "ivan" with password "pw" digests "IVANpw".
        return md5(login.toUpperCase() + password).toUpperCase()
    }

    private fun md5(string: String): String {
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(string.toByteArray(Charsets.UTF_8))
            val messageDigest = md.digest()
            val buff = StringBuffer()
            for (i in messageDigest.indices)
                // 16 digest bytes give 32 uppercase hex digits; masking turns byte -1 into 255,
                // written "FF".
                buff.append(String.format("%02X", 0xFF and messageDigest[i].toInt()))
            return buff.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            // Without MD5 support the hash is an empty string.
            return ""
        }
    }
}

/*
 * Takes an IM account id and token; UserProfile implements it.
 */
package app.voice;

public interface LoginHandler {
    void login(String accid, String token);
}

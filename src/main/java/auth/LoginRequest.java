package auth;

/**
 * The body of a login check (api/user/validate); nothing sends one yet.
 */
public class LoginRequest {
}

// Stand-in: play services' sign-in client, which the sign-in callbacks of package internal are built for as
// internal.SignInClientImpl (outside code: the auth-api internals are not served). Sign-in services are not
// rebuilt; the first commit calls none of its members.
package internal;

public final class SignInClientImpl {
}

/*
 * Holds the AuthContext for concrete providers; subclasses still implement both AuthProvider
 * methods.
 */
package app.pay2;

import paycontext.AuthContext;

public abstract class AuthProviderBase implements AuthProvider {

	public AuthContext context;

	public AuthProviderBase(AuthContext context) {
		this.context = context;
	}
}

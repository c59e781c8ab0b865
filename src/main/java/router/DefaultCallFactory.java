/*
 * ApiCallFactory subclass that RouteServiceConfig returns when auth is disabled, so that path has
 * its own type.
 */
package router;

import calls.ApiCallFactory;

public class DefaultCallFactory extends ApiCallFactory {
}

/*
 * Second stage of the activation pipeline: start flatMaps the requester's output through the
 * shared instance, which passes the parameter Map to the CalveLioKcardApi service's
 * activateKcardAuto and returns that call's result.
 */
package app.calvelio.activate;

import io.reactivex.functions.Function;

import service.ServiceLocator;

import java.util.Map;

import app.renvimex.CalveLioKcardApi;

public final class ActiveResponseMapper implements Function {
    public static final ActiveResponseMapper instance = new ActiveResponseMapper();

    @Override // rxfunctions.Function
    public final Object apply(Object obj) {
        Map map = (Map) obj;
        return ((CalveLioKcardApi) ServiceLocator.get(880868445)).activateKcardAuto(map);
    }
}

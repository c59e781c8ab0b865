/*
 * Lets filter classes report their FilterType through one shared getter.
 */
package app.filter4;

import com.kuaishou.eve.packageinfo.model.FilterType;

public interface FilterSpec {

    FilterType getType();
}

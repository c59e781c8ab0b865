/*
 * Declares an abstract base type with only an empty public constructor.
 */
package app.chat.db;

public abstract class GroupItem {


    public GroupItem() {

    }

}

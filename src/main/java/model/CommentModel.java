package model;

/** One line of a live comment list: its text, icon, colour and kind (1 comment, 3 live info). */
public interface CommentModel {

    String getContent();

    String getIconUrl();

    int getType();

    String getColor();
}

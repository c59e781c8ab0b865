package section;

/** A list adapter whose items fall into sections: tells the section an item position belongs to. */
public interface SectionAdapter {
    int getItemCount();

    int getSectionForPosition(int position);
}

/*
 * Declares one accessor that returns an integer item type code.
 */
package app.item;

public interface ItemTypeProvider {
    int getItemType();
}

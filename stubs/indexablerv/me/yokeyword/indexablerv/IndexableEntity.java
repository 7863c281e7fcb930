// Stand-in for library IndexableRecyclerView (me.yokeyword.indexablerv), written from the app's
// implementation (PhoneHomeOwnership): an entity listed under the index letter of its field.
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    /** The text the entity is indexed by. */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Receives the pinyin of the indexed text (upper case, other characters kept). */
    void setFieldPinyinIndexBy(String pinyin);
}

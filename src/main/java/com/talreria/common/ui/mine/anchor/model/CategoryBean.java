/*
 * Models a two-level category tree. The bean holds a list of top-level Category entries, and each
 * Category holds its own list of ChildrenCategory entries along with its id, name, parent id and
 * parent name. String getters at both levels map null to "", and both list getters return an empty
 * list when the field is null. That empty list is a new ArrayList made on each call and is never
 * stored, so adding items to it leaves the bean unchanged. Use setData or setChildren to put a
 * list in place.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryBean extends CommonBean {
    private List<Category> data;

    public List<Category> getData() {
        // With data null, two calls return two distinct empty lists. So getData().add(x) is lost,
        // and getData() == getData() is false.
        return data == null ? new ArrayList<>() : data;
    }

    public CategoryBean setData(List<Category> data) {
        this.data = data;
        return this;
    }

    public static class Category {
        private String id;
        private String name;
        private String parentId;
        private String parentName;
        private List<ChildrenCategory> children;

        public String getId() {
            return id == null ? "" : id;
        }

        public Category setId(String id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public Category setName(String name) {
            this.name = name;
            return this;
        }

        public String getParentId() {
            return parentId == null ? "" : parentId;
        }

        public Category setParentId(String parentId) {
            this.parentId = parentId;
            return this;
        }

        public String getParentName() {
            return parentName == null ? "" : parentName;
        }

        public Category setParentName(String parentName) {
            this.parentName = parentName;
            return this;
        }


        public List<ChildrenCategory> getChildren() {
            // Same pattern as getData: a null children field yields a fresh, unstored empty list.
            // An item with no children can be iterated safely but cannot be filled through this
            // getter.
            return children == null ? new ArrayList<>() : children;
        }

        public Category setChildren(List<ChildrenCategory> children) {
            this.children = children;
            return this;
        }

        /**
         * Besides its own parent fields, it carries a primary classification id and name, each
         * with a "" fallback. Those two fields start with a capital letter, so their setters
         * assign them without this; the lowercase parameter names do not shadow them.
         */
        public static class ChildrenCategory {
            private String id;
            private String name;
            private String parentId;
            private String parentName;
            private String PrimaryClassificationId;
            private String PrimaryClassificationName;

            public String getPrimaryClassificationName() {
                return PrimaryClassificationName == null ? "" : PrimaryClassificationName;
            }

            public ChildrenCategory setPrimaryClassificationName(String primaryClassificationName) {
                PrimaryClassificationName = primaryClassificationName;
                return this;
            }

            public String getPrimaryClassificationId() {
                return PrimaryClassificationId == null ? "" : PrimaryClassificationId;
            }

            public ChildrenCategory setPrimaryClassificationId(String primaryClassificationId) {
                PrimaryClassificationId = primaryClassificationId;
                return this;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public ChildrenCategory setId(String id) {
                this.id = id;
                return this;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public ChildrenCategory setName(String name) {
                this.name = name;
                return this;
            }

            public String getParentId() {
                return parentId == null ? "" : parentId;
            }

            public ChildrenCategory setParentId(String parentId) {
                this.parentId = parentId;
                return this;
            }

            public String getParentName() {
                return parentName == null ? "" : parentName;
            }

            public ChildrenCategory setParentName(String parentName) {
                this.parentName = parentName;
                return this;
            }
        }
    }
}

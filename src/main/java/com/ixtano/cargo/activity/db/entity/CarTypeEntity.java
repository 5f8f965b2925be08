package com.ixtano.cargo.activity.db.entity;

import java.io.Serializable;

/**
 * Selectable option; checked is set by comparing against a stored field value.
 */
public class CarTypeEntity implements Serializable {

    public String fieldName;
    public String fieldValue;
    public boolean checked;

    /**
     * Throws if fieldValue is null; a null value argument just clears checked.
     */
    public void setChecked(String value) {
        if (fieldValue.equals(value)) {
            checked = true;
        }
        else {
            checked = false;
        }
    }

    public CarTypeEntity() {

    }

    /** The wheel of SelectionDialog shows toString(), as CompanyEntity's shows its name. */
    public String toString() {
        return fieldName;
    }
}

// Small working replacement for DBFlow's IProperty: marker type for column properties.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
}

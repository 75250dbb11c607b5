// Small working replacement for DBFlow's BaseModel: an empty base class.
package com.raizlabs.android.dbflow.structure;

public class BaseModel {
}

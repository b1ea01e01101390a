package com.jalmetor.documents;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Document for the "ptap" definition. Its schema calculates nothing and every lifecycle hook is
 * empty.
 */
@Definition(name = "ptap")
public class Ptap extends com.jalmetor.proxies.Ptap<Ptap.Schema> {

  @DefinitionSchema(name = "ptap")
  public static class Schema extends com.jalmetor.proxies.Ptap.Schema {

    /**
     * Replaces the proxy schema's calculation without calling super, so this class adds no derived
     * values to the document.
     */
    @Override
    public void onCalculate(Ptap scope) {
    }
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

}

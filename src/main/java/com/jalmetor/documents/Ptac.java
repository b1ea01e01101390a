package com.jalmetor.documents;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Document for the "ptac" definition. Its schema calculates nothing and every lifecycle hook is
 * empty.
 */
@Definition(name = "ptac")
public class Ptac extends com.jalmetor.proxies.Ptac<Ptac.Schema> {

  @DefinitionSchema(name = "ptac")
  public static class Schema extends com.jalmetor.proxies.Ptac.Schema {

    /**
     * Replaces the proxy schema's calculation without calling super, so this class adds no derived
     * values to the document.
     */
    @Override
    public void onCalculate(Ptac scope) {
    }
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

}

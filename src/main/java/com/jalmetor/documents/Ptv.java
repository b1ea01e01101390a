package com.jalmetor.documents;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Document for the "ptv" definition. Its schema calculates nothing and every lifecycle hook is
 * empty.
 */
@Definition(name = "ptv")
public class Ptv extends com.jalmetor.proxies.Ptv<Ptv.Schema> {

  @DefinitionSchema(name = "ptv")
  public static class Schema extends com.jalmetor.proxies.Ptv.Schema {

    /**
     * Replaces the proxy schema's calculation without calling super, so this class adds no derived
     * values to the document.
     */
    @Override
    public void onCalculate(Ptv scope) {
    }
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

}

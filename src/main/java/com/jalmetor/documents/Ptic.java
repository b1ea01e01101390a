package com.jalmetor.documents;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Document for the "ptic" definition. Its schema calculates nothing and every lifecycle hook is
 * empty.
 */
@Definition(name = "ptic")
public class Ptic extends com.jalmetor.proxies.Ptic<Ptic.Schema> {

  @DefinitionSchema(name = "ptic")
  public static class Schema extends com.jalmetor.proxies.Ptic.Schema {

    /**
     * Replaces the proxy schema's calculation without calling super, so this class adds no derived
     * values to the document.
     */
    @Override
    public void onCalculate(Ptic scope) {
    }
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

}

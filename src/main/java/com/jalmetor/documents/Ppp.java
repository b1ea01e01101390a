package com.jalmetor.documents;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Document for the "ppp" definition. Its schema calculates nothing and every lifecycle hook is
 * empty.
 */
@Definition(name = "ppp")
public class Ppp extends com.jalmetor.proxies.Ppp<Ppp.Schema> {

  @DefinitionSchema(name = "ppp")
  public static class Schema extends com.jalmetor.proxies.Ppp.Schema {

    /**
     * Replaces the proxy schema's calculation without calling super, so this class adds no derived
     * values to the document.
     */
    @Override
    public void onCalculate(Ppp scope) {
    }
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

}

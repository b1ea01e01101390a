package com.jalmetor.containers;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Binds this container to "lugar-actuacion"; the schema annotation repeats the name. Every hook
 * below is empty, so lifecycle events change nothing.
 */
@Definition(name = "lugar-actuacion")
public class LugarActuacion extends com.jalmetor.proxies.LugarActuacion<LugarActuacion.Schema>
{
  /**
   * Overrides the proxy schema's onCalculate without calling super, so a calculation pass on this
   * container derives no values from this class.
   */
  @DefinitionSchema(name = "lugar-actuacion")
  public static class Schema extends com.jalmetor.proxies.LugarActuacion.Schema
  {
    @Override
    public void onCalculate(@SuppressWarnings("unused") LugarActuacion self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}

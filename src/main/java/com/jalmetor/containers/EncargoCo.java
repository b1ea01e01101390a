package com.jalmetor.containers;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Binds this container to "encargo-co"; the schema annotation repeats the name. Every hook below
 * is empty, so lifecycle events change nothing.
 */
@Definition(name = "encargo-co")
public class EncargoCo extends com.jalmetor.proxies.EncargoCo<EncargoCo.Schema>
{
  /**
   * Overrides the proxy schema's onCalculate without calling super, so a calculation pass on this
   * container derives no values here.
   */
  @DefinitionSchema(name = "encargo-co")
  public static class Schema extends com.jalmetor.proxies.EncargoCo.Schema
  {
    @Override
    public void onCalculate(@SuppressWarnings("unused") EncargoCo self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}

package com.jalmetor.containers;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Binds this container to "encargo-ci"; the schema annotation repeats the name. Every hook below
 * is empty, so lifecycle events change nothing.
 */
@Definition(name = "encargo-ci")
public class EncargoCi extends com.jalmetor.proxies.EncargoCi<EncargoCi.Schema>
{
  /**
   * Overrides the proxy schema's onCalculate without calling super, so a calculation pass on this
   * container derives no values here.
   */
  @DefinitionSchema(name = "encargo-ci")
  public static class Schema extends com.jalmetor.proxies.EncargoCi.Schema
  {
    @Override
    public void onCalculate(@SuppressWarnings("unused") EncargoCi self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}

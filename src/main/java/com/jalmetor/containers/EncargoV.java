package com.jalmetor.containers;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

/**
 * Binds this container to "encargo-v"; the schema annotation repeats the name. Every hook below
 * is empty, so lifecycle events change nothing.
 */
@Definition(name = "encargo-v")
public class EncargoV extends com.jalmetor.proxies.EncargoV<EncargoV.Schema>
{
  /**
   * Overrides the proxy schema's onCalculate without calling super, so calculating this container
   * derives no values from this class.
   */
  @DefinitionSchema(name = "encargo-v")
  public static class Schema extends com.jalmetor.proxies.EncargoV.Schema
  {
    @Override
    public void onCalculate(@SuppressWarnings("unused") EncargoV self) {}
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}
}

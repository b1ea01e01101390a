/*
 * Abstract desktop-node base that adds nothing to BPINodeDesktopImpl except its nested Schema.
 * That Schema's calculate casts the scope to the desktop type and hands it straight to
 * onCalculate. content is stored only by setContent and returned by toString, which gives null
 * before it is set.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.java.BPINodeDesktopImpl;

public abstract class Inicio<Schema extends org.monet.bpi.BPISchema,OperationEnum extends Enum<?>,Owner extends BPIBaseNode<?>> extends BPINodeDesktopImpl<Schema, OperationEnum, Owner> {

  List dummy;

  @org.simpleframework.xml.Root(name = "schema")
  public static abstract class Schema implements org.monet.bpi.BPISchema {

    protected String content;

    /**
     * scope must be a com.jalmetor.desktops.Inicio, or the cast throws ClassCastException.
     */
    public void calculate(Object scope) {
      com.jalmetor.desktops.Inicio BPIScope = (com.jalmetor.desktops.Inicio) scope;

      this.onCalculate(BPIScope);
    }

    public void setContent(String content) {
      this.content = content;
    }

    @Override
    public String toString() {
      return this.content;
    }

    public abstract void onCalculate(com.jalmetor.desktops.Inicio scope);

  }

}

/*
 * Typed accessors for the parques component form, built on FichaComponente. The constructor
 * registers four reference names, and the reference getters pass these through resolve() to
 * getReference(). The nested section reads and writes the material, espesor and metros-valla
 * fields of caracteristicas-componente. Schema runs the parent calculation before handing the form
 * to onCalculate. Named commands go to the parent, because Operation declares no constants.
 */
package com.jalmetor.parquesinfantiles.proxies;

import com.jalmetor.forms.FichaComponente;
import com.jalmetor.proxies.ReferenciaCatalogoObjetoActuacion;
import com.jalmetor.proxies.ReferenciaComponente;
import com.jalmetor.proxies.ReferenciaIndiceObjetoActuacion;
import com.jalmetor.proxies.ReferenciaObjetoActuacion;

import java.util.List;

import org.monet.bpi.BPIFieldNumber;
import org.monet.bpi.BPIFieldText;
import org.monet.bpi.java.BPIFieldSectionImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.java.annotations.Section;
import org.simpleframework.xml.Root;

public abstract class FichaComponenteParques<Schema extends FichaComponenteParques.Schema> extends FichaComponente {
  List dummy;

  @DefinitionOperation(name = "ficha-componente-parques")
  public static enum Operation {};

  @Override
  public void executeCommand(String operation) {
    Operation op = null;
    try {
      // Since the enum is empty, valueOf throws IllegalArgumentException for any non-null name, so
      // the catch forwards the command to FichaComponente and returns.
      op = Operation.valueOf(operation);
    } catch (IllegalArgumentException e) {
      // Operación no definida en este formulario: se delega en el padre
      super.executeCommand(operation);
      return;
    }
    switch (op) {
    }
  }

  /**
   * Each reference key is registered as its own dynamic name. The getters below look up these same
   * keys through resolve(), so a key renamed here must also be renamed there.
   */
  public FichaComponenteParques() {
    this.setDynamicName("referencia.componente", "referencia.componente");
    this.setDynamicName("referencia.objeto-actuacion", "referencia.objeto-actuacion");
    this.setDynamicName("referencia.indice-objeto-actuacion", "referencia.indice-objeto-actuacion");
    this.setDynamicName("referencia.catalogo-objeto-actuacion", "referencia.catalogo-objeto-actuacion");
  }

  @Override
  public ReferenciaComponente getReferenciaComponente() {
    // The cast goes through Object, so the compiler does not check it; a reference of another type
    // fails here with ClassCastException at run time.
    return (ReferenciaComponente) (Object) this.getReference(this.resolve("referencia.componente"));
  }

  @Override
  public ReferenciaObjetoActuacion getReferenciaObjetoActuacion() {
    return (ReferenciaObjetoActuacion) (Object) this.getReference(this.resolve("referencia.objeto-actuacion"));
  }

  @Override
  public ReferenciaIndiceObjetoActuacion getReferenciaIndiceObjetoActuacion() {
    return (ReferenciaIndiceObjetoActuacion) (Object) this.getReference(this.resolve("referencia.indice-objeto-actuacion"));
  }

  @Override
  public ReferenciaCatalogoObjetoActuacion getReferenciaCatalogoObjetoActuacion() {
    return (ReferenciaCatalogoObjetoActuacion) (Object) this.getReference(this.resolve("referencia.catalogo-objeto-actuacion"));
  }

  /**
   * Looks the section up by form definition and section name and casts it to the nested class.
   * Every field accessor in this file uses the same two-key lookup.
   */
  public CaracteristicasComponente getCaracteristicasComponenteField() {
    return (CaracteristicasComponente) this.getField("ficha-componente-parques", "caracteristicas-componente");
  }

  @Section(definition = "ficha-componente-parques", name = "caracteristicas-componente")
  public static class CaracteristicasComponente extends BPIFieldSectionImpl {

    /**
     * Any non-null, non-empty indicator value counts as conditioned. setCondition(false) stores an
     * empty string, which reads back as false.
     */
    public boolean isConditioned() {
      String value = this.getIndicatorValue("conditioned");
      if (value != null && !value.isEmpty()) {
        return true;
      }

      return false;
    }

    public void setCondition(boolean condition) {
      if (condition) {
        this.setIndicatorValue("conditioned", "conditioned");
      } else {
        this.setIndicatorValue("conditioned", "");
      }
    }

    public BPIFieldText getMaterialField() {
      return (BPIFieldText) this.getField("ficha-componente-parques", "material");
    }

    public String getMaterial() {
      return ((BPIFieldText) this.getField("ficha-componente-parques", "material")).get();
    }

    public void setMaterial(String value) {
      this.getMaterialField().set(value);
    }

    public BPIFieldNumber getEspesorField() {
      return (BPIFieldNumber) this.getField("ficha-componente-parques", "espesor");
    }

    public double getEspesor() {
      return ((BPIFieldNumber) this.getField("ficha-componente-parques", "espesor")).get().doubleValue();
    }

    public void setEspesor(double value) {
      // The BPI Number type is written fully qualified because java.lang.Number is imported
      // implicitly and would otherwise be picked.
      this.getEspesorField().set(new org.monet.bpi.types.Number(value));
    }

    public BPIFieldNumber getMetrosVallaField() {
      return (BPIFieldNumber) this.getField("ficha-componente-parques", "metros-valla");
    }

    public double getMetrosValla() {
      return ((BPIFieldNumber) this.getField("ficha-componente-parques", "metros-valla")).get().doubleValue();
    }

    public void setMetrosValla(double value) {
      this.getMetrosVallaField().set(new org.monet.bpi.types.Number(value));
    }
  }

  @Root(name = "schema")
  public static abstract class Schema extends FichaComponente.Schema {
    /**
     * Holds the raw schema content passed to setContent. toString returns it unchanged, or null if
     * setContent was never called.
     */
    protected String content;

    @Override
    public void calculate(Object scope) {
      // The parent calculation runs first and onCalculate runs after it. The scope is cast to the
      // concrete parques form, so a scope of any other type throws ClassCastException.
      super.calculate(scope);
      this.onCalculate((com.jalmetor.parquesinfantiles.forms.FichaComponenteParques) scope);
    }

    @Override
    public void setContent(String value) {
      this.content = value;
    }

    @Override
    public String toString() {
      return this.content;
    }

    /**
     * Hook for parques-specific calculations, which concrete schemas must implement.
     */
    public abstract void onCalculate(com.jalmetor.parquesinfantiles.forms.FichaComponenteParques scope);
  }
}

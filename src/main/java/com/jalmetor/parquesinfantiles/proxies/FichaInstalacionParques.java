/*
 * Typed accessors for the parques installation form, built on FichaInstalacion. Its constructor
 * registers three reference names, which the reference getters resolve before calling
 * getReference(). The nested caracteristicas-instalacion section exposes promotor,
 * edad-beneficiarios, superficie and altura-caida, all of which ImportadorParques fills. Schema
 * chains the parent calculation into onCalculate. Named commands fall through to the parent,
 * because Operation declares no constants.
 */
package com.jalmetor.parquesinfantiles.proxies;

import com.jalmetor.forms.FichaInstalacion;
import com.jalmetor.proxies.ReferenciaIndiceObjetoActuacion;
import com.jalmetor.proxies.ReferenciaInstalacion;
import com.jalmetor.proxies.ReferenciaObjetoActuacion;

import java.util.List;

import org.monet.bpi.BPIFieldNumber;
import org.monet.bpi.BPIFieldText;
import org.monet.bpi.java.BPIFieldSectionImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.java.annotations.Section;
import org.simpleframework.xml.Root;

public abstract class FichaInstalacionParques<Schema extends FichaInstalacionParques.Schema> extends FichaInstalacion {
  List dummy;

  @DefinitionOperation(name = "ficha-instalacion-parques")
  public static enum Operation {};

  @Override
  public void executeCommand(String operation) {
    Operation op = null;
    try {
      // With no enum constants, any non-null operation name makes valueOf throw
      // IllegalArgumentException, and the handler passes the command to FichaInstalacion.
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
   * Every key is mapped to itself. The three getters resolve exactly these keys, so adding a
   * reference means registering its key here as well.
   */
  public FichaInstalacionParques() {
    this.setDynamicName("referencia.instalacion", "referencia.instalacion");
    this.setDynamicName("referencia.objeto-actuacion", "referencia.objeto-actuacion");
    this.setDynamicName("referencia.indice-objeto-actuacion", "referencia.indice-objeto-actuacion");
  }

  @Override
  public ReferenciaInstalacion getReferenciaInstalacion() {
    // The cast through Object is unchecked at compile time; if getReference returns another type,
    // ClassCastException is thrown here.
    return (ReferenciaInstalacion) (Object) this.getReference(this.resolve("referencia.instalacion"));
  }

  @Override
  public ReferenciaObjetoActuacion getReferenciaObjetoActuacion() {
    return (ReferenciaObjetoActuacion) (Object) this.getReference(this.resolve("referencia.objeto-actuacion"));
  }

  @Override
  public ReferenciaIndiceObjetoActuacion getReferenciaIndiceObjetoActuacion() {
    return (ReferenciaIndiceObjetoActuacion) (Object) this.getReference(this.resolve("referencia.indice-objeto-actuacion"));
  }

  /**
   * The section is found by the pair of form definition and section name; its own field getters
   * use the same definition name.
   */
  public CaracteristicasInstalacion getCaracteristicasInstalacionField() {
    return (CaracteristicasInstalacion) this.getField("ficha-instalacion-parques", "caracteristicas-instalacion");
  }

  @Section(definition = "ficha-instalacion-parques", name = "caracteristicas-instalacion")
  public static class CaracteristicasInstalacion extends BPIFieldSectionImpl {

    /**
     * Returns true for any non-null, non-empty indicator value. setCondition(false) writes an
     * empty string, so it reads back as false.
     */
    public boolean isConditioned() {
      String value = this.getIndicatorValue("conditioned");
      if (value != null && !value.isEmpty()) {
        return true;
      }

      return false;
    }

    /**
     * "conditioned" marks the section, and an empty string clears the mark; isConditioned only
     * checks for a non-empty value.
     */
    public void setCondition(boolean condition) {
      if (condition) {
        this.setIndicatorValue("conditioned", "conditioned");
      } else {
        this.setIndicatorValue("conditioned", "");
      }
    }

    public BPIFieldText getPromotorField() {
      return (BPIFieldText) this.getField("ficha-instalacion-parques", "promotor");
    }

    public String getPromotor() {
      return ((BPIFieldText) this.getField("ficha-instalacion-parques", "promotor")).get();
    }

    public void setPromotor(String value) {
      this.getPromotorField().set(value);
    }

    public BPIFieldText getEdadBeneficiariosField() {
      return (BPIFieldText) this.getField("ficha-instalacion-parques", "edad-beneficiarios");
    }

    public String getEdadBeneficiarios() {
      return ((BPIFieldText) this.getField("ficha-instalacion-parques", "edad-beneficiarios")).get();
    }

    public void setEdadBeneficiarios(String value) {
      this.getEdadBeneficiariosField().set(value);
    }

    public BPIFieldNumber getSuperficieField() {
      return (BPIFieldNumber) this.getField("ficha-instalacion-parques", "superficie");
    }

    /**
     * Unwraps the stored BPI Number into a primitive double. The importer fills this value from
     * the item's superficie.
     */
    public double getSuperficie() {
      return ((BPIFieldNumber) this.getField("ficha-instalacion-parques", "superficie")).get().doubleValue();
    }

    public void setSuperficie(double value) {
      // The type is fully qualified so it is not taken for java.lang.Number, which every Java file
      // imports implicitly.
      this.getSuperficieField().set(new org.monet.bpi.types.Number(value));
    }

    public BPIFieldNumber getAlturaCaidaField() {
      return (BPIFieldNumber) this.getField("ficha-instalacion-parques", "altura-caida");
    }

    public double getAlturaCaida() {
      return ((BPIFieldNumber) this.getField("ficha-instalacion-parques", "altura-caida")).get().doubleValue();
    }

    public void setAlturaCaida(double value) {
      this.getAlturaCaidaField().set(new org.monet.bpi.types.Number(value));
    }
  }

  @Root(name = "schema")
  public static abstract class Schema extends FichaInstalacion.Schema {
    /**
     * Content stored verbatim by setContent and returned by toString, which gives null until
     * content is set.
     */
    protected String content;

    @Override
    public void calculate(Object scope) {
      // Parent calculation first, then the parques hook. The scope must be the concrete parques
      // installation form, or the cast throws ClassCastException.
      super.calculate(scope);
      this.onCalculate((com.jalmetor.parquesinfantiles.forms.FichaInstalacionParques) scope);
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
     * Abstract hook where concrete schemas place parques-specific calculations.
     */
    public abstract void onCalculate(com.jalmetor.parquesinfantiles.forms.FichaInstalacionParques scope);
  }
}

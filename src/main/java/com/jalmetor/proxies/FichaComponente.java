/*
 * Form proxy for a component record. Each field of the form section named ficha-componente gets
 * accessors: one returns the field object, and the others read or write its value. Getters for
 * four registered references sit alongside them. The nested Schema is an XML-mapped summary: its
 * calculate copies selected form values into its own fields, substitutes placeholders for an empty
 * code or name, and then calls the abstract onCalculate hook so a subclass can complete or
 * override them. Commands are parsed against an empty Operation enum and ignored.
 */
package com.jalmetor.proxies;

import java.util.List;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIFieldDate;
import org.monet.bpi.BPIFieldFile;
import org.monet.bpi.BPIFieldLink;
import org.monet.bpi.BPIFieldMemo;
import org.monet.bpi.BPIFieldMultiple;
import org.monet.bpi.BPIFieldNumber;
import org.monet.bpi.BPIFieldPicture;
import org.monet.bpi.BPIFieldSelect;
import org.monet.bpi.BPIFieldText;
import org.monet.bpi.BPISchema;
import org.monet.bpi.java.BPINodeFormImpl;
import org.monet.bpi.java.annotations.DefinitionOperation;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.File;
import org.monet.bpi.types.Link;
import org.monet.bpi.types.Picture;
import org.monet.bpi.types.Term;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

public abstract class FichaComponente<Schema extends FichaComponente.Schema> extends BPINodeFormImpl<Schema, FichaComponente.Operation, BPIBaseNode<?>> {
  List dummy;


  @Override
  public void executeCommand(String op) {
    // Operation has no constants, so every non-null command name ends in the catch and nothing is
    // executed.
    Operation operation = null;
    try {operation = Operation.valueOf(op);}
    catch(IllegalArgumentException ex) {return;}
    switch (operation) {
      default:break;
    }
  }

  public FichaComponente() {
    // The four reference keys use a dotted form; each is registered under itself and resolved by
    // the matching getter below.
    setDynamicName("referencia.componente", "referencia.componente");
    setDynamicName("referencia.objeto-actuacion", "referencia.objeto-actuacion");
    setDynamicName("referencia.indice-objeto-actuacion", "referencia.indice-objeto-actuacion");
    setDynamicName("referencia.catalogo-objeto-actuacion", "referencia.catalogo-objeto-actuacion");
  }

  public ReferenciaComponente getReferenciaComponente() {
    // The result of getReference is cast to the specific reference class, so the definition behind
    // this key must yield that type or the cast throws ClassCastException.
    return (ReferenciaComponente)getReference(resolve("referencia.componente"));
  }

  public ReferenciaObjetoActuacion getReferenciaObjetoActuacion() {
    return (ReferenciaObjetoActuacion)getReference(resolve("referencia.objeto-actuacion"));
  }

  public ReferenciaIndiceObjetoActuacion getReferenciaIndiceObjetoActuacion() {
    return (ReferenciaIndiceObjetoActuacion)getReference(resolve("referencia.indice-objeto-actuacion"));
  }

  public ReferenciaCatalogoObjetoActuacion getReferenciaCatalogoObjetoActuacion() {
    return (ReferenciaCatalogoObjetoActuacion)getReference(resolve("referencia.catalogo-objeto-actuacion"));
  }

  public BPIFieldPicture getImagenField() {
    // Fields are addressed by the section name ficha-componente plus the field code, and the code
    // must match the form definition exactly.
    return (BPIFieldPicture)getField("ficha-componente", "imagen");
  }

  public Picture getImagen() {
    // Fetches the field again instead of calling getImagenField; both paths use the same section
    // and code, so they read the same value.
    return ((BPIFieldPicture)getField("ficha-componente", "imagen")).get();
  }

  public void setImagen(Picture value) {
    // Setters go through the typed field accessor, so writes land on the same field the getters
    // read.
    getImagenField().set(value);
  }

  public BPIFieldText getCodigoField() {
    return (BPIFieldText)getField("ficha-componente", "codigo");
  }

  public String getCodigo() {
    return ((BPIFieldText)getField("ficha-componente", "codigo")).get();
  }

  public void setCodigo(String value) {
    getCodigoField().set(value);
  }

  public BPIFieldText getNombreField() {
    return (BPIFieldText)getField("ficha-componente", "nombre");
  }

  public String getNombre() {
    return ((BPIFieldText)getField("ficha-componente", "nombre")).get();
  }

  public void setNombre(String value) {
    getNombreField().set(value);
  }

  public BPIFieldText getMarcaField() {
    return (BPIFieldText)getField("ficha-componente", "marca");
  }

  public String getMarca() {
    return ((BPIFieldText)getField("ficha-componente", "marca")).get();
  }

  public void setMarca(String value) {
    getMarcaField().set(value);
  }

  public BPIFieldText getModeloField() {
    return (BPIFieldText)getField("ficha-componente", "modelo");
  }

  public String getModelo() {
    return ((BPIFieldText)getField("ficha-componente", "modelo")).get();
  }

  public void setModelo(String value) {
    getModeloField().set(value);
  }

  public BPIFieldText getNumeroSerieField() {
    return (BPIFieldText)getField("ficha-componente", "numero-serie");
  }

  public String getNumeroSerie() {
    return ((BPIFieldText)getField("ficha-componente", "numero-serie")).get();
  }

  public void setNumeroSerie(String value) {
    getNumeroSerieField().set(value);
  }

  public BPIFieldNumber getCantidadField() {
    return (BPIFieldNumber)getField("ficha-componente", "cantidad");
  }

  public double getCantidad() {
    // Assumes the field holds a number: the stored Number is unboxed with doubleValue, and a null
    // there would raise NullPointerException, whereas getCantidadField().get() returns the Number
    // unconverted.
    return ((BPIFieldNumber)getField("ficha-componente", "cantidad")).get().doubleValue();
  }

  public void setCantidad(double value) {
    // The primitive is wrapped in the platform's Number type, e.g. 3.5 becomes new Number(3.5)
    // before it is set.
    getCantidadField().set(new org.monet.bpi.types.Number(value));
  }

  public BPIFieldSelect getCategoriaComponenteField() {
    return (BPIFieldSelect)getField("ficha-componente", "categoria-componente");
  }

  public Term getCategoriaComponente() {
    return ((BPIFieldSelect)getField("ficha-componente", "categoria-componente")).get();
  }

  public void setCategoriaComponente(Term value) {
    getCategoriaComponenteField().set(value);
  }

  public BPIFieldDate getFechaInstalacionField() {
    return (BPIFieldDate)getField("ficha-componente", "fecha-instalacion");
  }

  public DateTime getFechaInstalacion() {
    return ((BPIFieldDate)getField("ficha-componente", "fecha-instalacion")).get();
  }

  public void setFechaInstalacion(DateTime value) {
    getFechaInstalacionField().set(value);
  }

  public BPIFieldNumber getPrecioField() {
    return (BPIFieldNumber)getField("ficha-componente", "precio");
  }

  public double getPrecio() {
    // Same unboxing as getCantidad: a stored Number of 12.5 comes back as the double 12.5.
    return ((BPIFieldNumber)getField("ficha-componente", "precio")).get().doubleValue();
  }

  public void setPrecio(double value) {
    getPrecioField().set(new org.monet.bpi.types.Number(value));
  }

  public BPIFieldLink<BPIBaseNode<?>> getProveedorField() {
    // Raw cast to BPIFieldLink; the BPIBaseNode<?> type parameter is not checked at runtime.
    return (BPIFieldLink)getField("ficha-componente", "proveedor");
  }

  public Link getProveedor() {
    // The raw field returns its value untyped, so it is cast to Link here.
    return (Link)((BPIFieldLink)getField("ficha-componente", "proveedor")).get();
  }

  public Term getProveedorAsTerm() {
    // Reads the same link field through getAsTerm, giving the value as a Term, the type the select
    // field in this form also uses.
    return ((BPIFieldLink)getField("ficha-componente", "proveedor")).getAsTerm();
  }

  public void setProveedor(Link value) {
    getProveedorField().set(value);
  }

  public BPIFieldMultiple<BPIFieldFile, File> getAdjuntosField() {
    // Attachments form a multiple field of files, so only the field object is exposed, and values
    // are read and written through it rather than through a plain getter or setter.
    return (BPIFieldMultiple)getField("ficha-componente", "adjuntos");
  }

  public BPIFieldMemo getObservacionesField() {
    return (BPIFieldMemo)getField("ficha-componente", "observaciones");
  }

  public String getObservaciones() {
    return ((BPIFieldMemo)getField("ficha-componente", "observaciones")).get();
  }

  public void setObservaciones(String value) {
    getObservacionesField().set(value);
  }

  @DefinitionOperation(name = "ficha-componente")
  public enum Operation {
  }

  @Root(name = "schema")
  public static abstract class Schema implements BPISchema {

    /**
     * Holds the text returned by toString; it carries no XML annotation and is filled only through
     * setContent.
     */
    protected String content;

    /**
     * required = false lets the XML mapper accept a schema with this element absent; the same
     * holds for every element below.
     */
    @Element(name = "label", required = false)
    protected String label;

    public String getLabel() {return this.label;}

    public void setLabel(String value) {this.label = value;}

    @Element(name = "codigo", required = false)
    protected String codigo;

    public String getCodigo() {return this.codigo;}

    public void setCodigo(String value) {this.codigo = value;}

    @Element(name = "nombre", required = false)
    protected String nombre;

    public String getNombre() {return this.nombre;}

    public void setNombre(String value) {this.nombre = value;}

    /**
     * calculate never writes this field, nor label, idPadre or nombrePadre, so they keep whatever
     * the XML or a setter stored unless onCalculate assigns them.
     */
    @Element(name = "nombre_dummys", required = false)
    protected String nombre_dummys;

    public String getNombre_dummys() {return this.nombre_dummys;}

    public void setNombre_dummys(String value) {this.nombre_dummys = value;}

    @Element(name = "fecha-instalacion", required = false)
    protected DateTime fechaInstalacion;

    public DateTime getFechaInstalacion() {return this.fechaInstalacion;}

    public void setFechaInstalacion(DateTime value) {this.fechaInstalacion = value;}

    @Element(name = "precio", required = false)
    protected org.monet.bpi.types.Number precio;

    public org.monet.bpi.types.Number getPrecio() {return this.precio;}

    public void setPrecio(org.monet.bpi.types.Number value) {this.precio = value;}

    @Element(name = "marca", required = false)
    protected String marca;

    public String getMarca() {return this.marca;}

    public void setMarca(String value) {this.marca = value;}

    @Element(name = "categoria-componente", required = false)
    protected Term categoriaComponente;

    public Term getCategoriaComponente() {return this.categoriaComponente;}

    public void setCategoriaComponente(Term value) {this.categoriaComponente = value;}

    @Element(name = "cantidad", required = false)
    protected org.monet.bpi.types.Number cantidad;

    public org.monet.bpi.types.Number getCantidad() {return this.cantidad;}

    public void setCantidad(org.monet.bpi.types.Number value) {this.cantidad = value;}

    @Element(name = "modelo", required = false)
    protected String modelo;

    public String getModelo() {return this.modelo;}

    public void setModelo(String value) {this.modelo = value;}

    @Element(name = "numero-serie", required = false)
    protected String numeroSerie;

    public String getNumeroSerie() {return this.numeroSerie;}

    public void setNumeroSerie(String value) {this.numeroSerie = value;}

    @Element(name = "id-padre", required = false)
    protected String idPadre;

    public String getIdPadre() {return this.idPadre;}

    public void setIdPadre(String value) {this.idPadre = value;}

    @Element(name = "nombre-padre", required = false)
    protected String nombrePadre;

    public String getNombrePadre() {return this.nombrePadre;}

    public void setNombrePadre(String value) {this.nombrePadre = value;}

    public void calculate(Object obj) {
      // The argument must be the forms-package FichaComponente; any other object makes this cast
      // throw ClassCastException.
      com.jalmetor.forms.FichaComponente scope = (com.jalmetor.forms.FichaComponente)obj;

      codigo = scope.getCodigoField().get();
      // Placeholder for the summary: a null or empty code is stored as Sin codigo, while a code
      // such as A-12 is kept as is.
      if (codigo == null || codigo.isEmpty()) codigo = "Sin codigo";

      nombre = scope.getNombreField().get();
      // Same rule for the name, with the lower-case placeholder sin nombre.
      if (nombre == null || nombre.isEmpty()) nombre = "sin nombre";

      // The remaining values are copied as returned, with no placeholder.
      fechaInstalacion = scope.getFechaInstalacionField().get();

      precio = scope.getPrecioField().get();

      marca = scope.getMarcaField().get();

      categoriaComponente = scope.getCategoriaComponenteField().get();

      // Cantidad and precio stay Number objects here, unlike the form getters that unbox them, so
      // no doubleValue call happens and a null is simply stored.
      cantidad = scope.getCantidadField().get();

      modelo = scope.getModeloField().get();

      numeroSerie = scope.getNumeroSerieField().get();


      // The hook runs last, after every copied value is in place, so a subclass sees the defaults
      // and can override any of them.
      this.onCalculate(scope);
    }

    /**
     * Subclass hook; it receives the same cast scope that calculate used.
     */
    public abstract void onCalculate(com.jalmetor.forms.FichaComponente scope);

    public void setContent(String value) {this.content = value;}

    /**
     * Returns the text stored by setContent, or null if it was never set.
     */
    @Override
    public String toString() {return content;}
	}
}

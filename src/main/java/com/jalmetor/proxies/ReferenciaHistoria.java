/*
 * Accessors for a history reference record holding a code, a date, a description, a component and
 * a text of properties. Each value is stored in the inherited attribute map under its hyphenated
 * key and cast to its declared type on read. The static params exist for building filters.
 */
package com.jalmetor.proxies;

import org.monet.bpi.BPIExpression;
import org.monet.bpi.BPIParam;
import org.monet.bpi.java.BPIReferenceImpl;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.types.DateTime;
import org.monet.bpi.types.Term;

@Definition(name = "referencia.historia")
public class ReferenciaHistoria extends BPIReferenceImpl {

  public static BPIExpression TypeFilter = new BPIParam("code").Eq("mUfsbqw");



  public static BPIParam Codigo = new BPIParam("m8gDx7w");

  public void setCodigo(String value) {
    setAttribute("codigo", value);
  }

  public String getCodigo() {
    return (String)this.getAttribute("codigo");
  }

  public static BPIParam Fecha = new BPIParam("mgJt5BA");

  public void setFecha(DateTime value) {
    setAttribute("fecha", value);
  }

  public DateTime getFecha() {
    return (DateTime)this.getAttribute("fecha");
  }

  public static BPIParam Descripcion = new BPIParam("mY_rJPA");

  public void setDescripcion(String value) {
    setAttribute("descripcion", value);
  }

  public String getDescripcion() {
    return (String)this.getAttribute("descripcion");
  }

  public static BPIParam Componente = new BPIParam("mgewr8w");

  /**
   * The component is a Term rather than a String, so the getter casts to Term and fails on any
   * other stored type.
   */
  public void setComponente(Term value) {
    setAttribute("componente", value);
  }

  public Term getComponente() {
    return (Term)this.getAttribute("componente");
  }

  public static BPIParam PropiedadesTexto = new BPIParam("m8n3jbq");

  /**
   * The properties text is kept as one String, with no parsing or structure applied here.
   */
  public void setPropiedadesTexto(String value) {
    setAttribute("propiedades-texto", value);
  }

  public String getPropiedadesTexto() {
    return (String)this.getAttribute("propiedades-texto");
  }





}

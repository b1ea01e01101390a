/*
 * Fills a result report document from whatever node owns it. onCalculate always records the
 * current business unit name as servicio. It then checks the owner against four node kinds in turn
 * and copies that kind's fields plus a resolution text, while a null owner only gets No
 * procedente. The checks are separate ifs rather than an else chain, and an owner that matches
 * none keeps every field except servicio unchanged.
 */
package com.jalmetor.documents;

import com.jalmetor.forms.FichaExpedienteCorrectivo;
import com.jalmetor.forms.Incidencia;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPIBusinessUnit;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "ri")
public class Ri extends com.jalmetor.proxies.Ri<Ri.Schema> {

  @DefinitionSchema(name = "ri")
  public static class Schema extends com.jalmetor.proxies.Ri.Schema {

    @Override
    public void onCalculate(Ri scope) {
      BPIBaseNode<?> node = scope.getOwner();
      servicio=BPIBusinessUnit.getInstance().getName();
      if (node!=null) {
        if (node instanceof Ptac) {
          Ptac parte = (Ptac) node;
          Ptac.Schema schema = parte.getSchema();
          objetoActuacion = schema.getObjetoActuacion();
          responsable = schema.getResponsable();
          fechaInicioReal = schema.getFechaInicioReal();
          fechaFinReal = schema.getFechaFinReal();
          codigo = schema.getCodigo();
          idIncidencia = schema.getIdIncidencia();
          tipoIncidencia=schema.getTipoIncidencia();
          observacionesResultado = schema.getObservacionesResultado();
          imagenResultado = schema.getImagenResultado();
          // In this branch a true result yields Trabajo corregido and a false one Trabajo no
          // corregido, which differs from the Ptv branch below.
          if (schema.getResultado()) resolucion = "Resultado: Trabajo corregido";
          else resolucion = "Resultado: Trabajo no corregido";
        }
        if (node instanceof Ptv) {
          Ptv parte = (Ptv) node;
          Ptv.Schema schema = parte.getSchema();
          objetoActuacion = schema.getObjetoActuacion();
          responsable = schema.getResponsable();
          fechaInicioReal = schema.getFechaInicioReal();
          fechaFinReal = schema.getFechaFinReal();
          codigo = schema.getCodigo();
          idIncidencia = schema.getIdIncidencia();
          tipoIncidencia=schema.getTipoIncidencia();
          observacionesResultado = schema.getObservacionesResultado();
          imagenResultado = schema.getImagenResultado();
          // A true result leaves resolucion empty, so the report shows no result line, while false
          // gives No procedente.
          if (schema.getResultado()) resolucion = "";
          else resolucion = "Resultado: No procedente";
        }
        if (node instanceof FichaExpedienteCorrectivo) {
          FichaExpedienteCorrectivo ficha = (FichaExpedienteCorrectivo) node;
          // objetoActuacion is overwritten only when the record has a term; otherwise any earlier
          // value is kept.
          if(ficha.getObjetoActuacionAsTerm()!=null) objetoActuacion = ficha.getObjetoActuacionAsTerm();
          codigo=ficha.getCodigo();
          // Without a linked incident, the incident id, type and resolution are left unchanged.
          if (ficha.getEnlaceIncidencia()!=null) {
            // The incident is fetched by the link's id through the node service and cast to
            // Incidencia. Its corregida flag then chooses between Trabajo corregido and No
            // procedente.
            Incidencia incidencia=(Incidencia)BPINodeService.getInstance().get(ficha.getEnlaceIncidencia().getId());
            idIncidencia=incidencia.getIdIncidencia();
            tipoIncidencia=incidencia.getTipoIncidencia();
            if (incidencia.getCorregida()) resolucion = "Resultado: Trabajo corregido";
            else resolucion = "Resultado: No procedente";
          }
        }
        if (node instanceof Pin) {
          Pin parte = (Pin) node;
          Pin.Schema schema = parte.getSchema();
          objetoActuacion = schema.getObjetoActuacion();
          tipoIncidencia = schema.getTipoIncidencia();
          // A Pin owner supplies only the object of action and the incident type, and its
          // resolution is always No aceptada.
          resolucion = "Resultado: No aceptada";
        }
      }
      else resolucion="No procedente";
    }
  }

  public void onCreated() {}

  public void onOpened() {}

  public void onClosed() {}

  public void onSaving() {}

  public void onSaved() {}

  public void onRemoved() {}

}

/*
 * Builds a corrective work order document from its order record and from the incident linked to
 * the enclosing corrective file. onCalculate walks up the owners from the order record to the file
 * record. It copies scheduling fields from the order and descriptive fields from the incident,
 * then splits the incident's pictures into one main picture and an annex laid out two per row. The
 * lifecycle hooks are empty.
 */
package com.jalmetor.documents;

import com.jalmetor.collections.EncargosCorrectivos;
import com.jalmetor.containers.EncargoCo;
import com.jalmetor.containers.ExpedienteCorrectivo;
import com.jalmetor.forms.FichaEncargoCo;
import com.jalmetor.forms.FichaExpedienteCorrectivo;
import com.jalmetor.forms.Incidencia;

import java.util.ArrayList;
import java.util.HashMap;

import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;
import org.monet.bpi.types.Picture;

@Definition(name = "otac")
public class Otac extends com.jalmetor.proxies.Otac<Otac.Schema> {

	@DefinitionSchema(name = "otac")
	public static class Schema extends com.jalmetor.proxies.Otac.Schema {

		@Override
		public void onCalculate(Otac scope) {
			FichaEncargoCo fichaEncargoCo = scope.getOwner();
			EncargoCo encargoCo = fichaEncargoCo.getOwner();
			EncargosCorrectivos encargos=encargoCo.getOwner();
			ExpedienteCorrectivo expediente = encargos.getOwner();
			FichaExpedienteCorrectivo expedienteInfo=(FichaExpedienteCorrectivo)expediente.getFichaExpedienteCorrectivo();
			// The cast assumes the linked node is an Incidencia; a node of any other type throws
			// ClassCastException.
			Incidencia incidencia = (Incidencia) expedienteInfo.getEnlaceIncidenciaField().getNode();

			codigo = fichaEncargoCo.getCodigo();
			objetoActuacion = incidencia.getObjetoActuacionAsTerm();
			prioridad = fichaEncargoCo.getPrioridad();
			fechaInicio = fichaEncargoCo.getFechaInicio();
			fechaFinLimite = fichaEncargoCo.getFechaFinLimite();
			observaciones = fichaEncargoCo.getObservaciones();

			idIncidencia = incidencia.getIdIncidencia();
			origen = incidencia.getOrigen();
			fechaIncidencia = incidencia.getFechaIncidencia();
			tipoIncidencia = incidencia.getTipoIncidencia();
			descripcion = incidencia.getDescripcion();
			int i = 0;
			boolean primera=true;
			int pos=0;
			// La primera imagen es la principal; el resto va al anexo
			HashMap<Integer,Picture> imagenes=new HashMap<>();
			for(Picture imagen : incidencia.getImagenIncidenciaField().getAll())
			{
				// After the first picture, keys start at 1 and rise by one, so the map keeps the
				// remaining pictures in their original order. With no pictures at all,
				// imagenIncidencia is not assigned.
				if (primera) {
					imagenIncidencia = imagen;
					primera=false;
				}
				else {
					pos++;
					imagenes.put(pos, imagen);
				}
			}
			// A fresh list on each run keeps repeated calculations from stacking up annex rows.
			anexo = new ArrayList<>();
			// Imagenes del anexo agrupadas de dos en dos
			for(i=1;i<=imagenes.size();i=i+2) {
				// For example, 6 pictures leave keys 1 to 5, which gives rows (1,2), (3,4) and a
				// row holding 5 with no second picture.
				if (imagenes.containsKey(i)) {
					Imagenes imagen = new Imagenes();
					imagen.setImagen1(imagenes.get(i));
					if (imagenes.containsKey(i + 1)) imagen.setImagen2(imagenes.get(i + 1));
					anexo.add(imagen);
				}
			}
			adjuntosIncidencia = incidencia.getAdjuntosIncidenciaField().getAll();
		}
	}

	@Override
	public void onCreated() {}

	@Override
	public void onOpened() {}

	@Override
	public void onClosed() {}

	@Override
	public void onSaving() {}

	@Override
	public void onSaved() {}

	@Override
	public void onRemoved() {}

  
}

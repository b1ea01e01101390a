/*
 * Builds the label of a ficha-expediente-correctivo record from the label of its enlaceIncidencia
 * link and its own code. The lifecycle hooks are empty.
 */
package com.jalmetor.forms;

import org.monet.bpi.BPIField;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.java.annotations.DefinitionSchema;

@Definition(name = "ficha-expediente-correctivo")
public class FichaExpedienteCorrectivo extends com.jalmetor.proxies.FichaExpedienteCorrectivo<FichaExpedienteCorrectivo.Schema>
{
	@DefinitionSchema(name ="ficha-expediente-correctivo")
	public static class Schema extends com.jalmetor.proxies.FichaExpedienteCorrectivo.Schema
	{
		@Override
		public void onCalculate(final FichaExpedienteCorrectivo scope)
		{
			String codigo = scope.getCodigo();
			String labelIncidencia = "";

			// getCodigo must not return null here, since isEmpty is called on it. An empty code
			// shows as "Sin código".
			if (codigo.isEmpty()) {
				codigo = "Sin código";
			}

			// Without a linked record, labelIncidencia stays empty and the label starts with a
			// space, for example " C-7".
			if (scope.getEnlaceIncidencia() != null) {
				labelIncidencia = scope.getEnlaceIncidencia().getLabel();
			}

			// For example, link label "12 A1 Bomba Fuga" and code C-7 give "12 A1 Bomba Fuga C-7".
			label = labelIncidencia + " " + codigo;
		}
	}

	public void onCreated()
	{
	}

	public void onOpened()
	{

	}

	public void onClosed()
	{
	}

	public void onSaving()
	{
	}

	public void onSaved()
	{
	}

	public void onRemoved()
	{
	}

	public void onFieldChanged(BPIField<?> field)
	{

	}
}

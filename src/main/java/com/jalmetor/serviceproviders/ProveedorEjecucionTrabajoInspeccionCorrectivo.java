/*
 * Turns a finished corrective-inspection response (a Ptic) into facts for two analytics cubes: one
 * fact per job in CubeEncargos and one fact per listed corrective operation in CubeOperaciones.
 * Both finish hooks read the response schema, resolve the targeted object of action through
 * BPINodeService, and climb from it to the installation or place, neighbourhood, district,
 * supplier and model, writing "No asignado" wherever a name is null or empty. The dimension
 * objects are linked bottom-up and the finished fact is handed to the cube with addFact. The start
 * hooks and both incidence hooks add nothing.
 */
package com.jalmetor.serviceproviders;

import com.jalmetor.collections.Componentes;
import com.jalmetor.containers.Componente;
import com.jalmetor.containers.Instalacion;
import com.jalmetor.containers.LugarActuacion;
import com.jalmetor.containers.ObjetoActuacion;
import com.jalmetor.documents.Ptic;
import com.jalmetor.forms.FichaComponente;
import com.jalmetor.forms.FichaLugarActuacion;
import com.jalmetor.proxies.CubeEncargos;
import com.jalmetor.proxies.CubeIncidencias;
import com.jalmetor.proxies.CubeOperaciones;
import com.jalmetor.proxies.FichaInstalacion;

import java.util.ArrayList;

import org.monet.bpi.BPIBaseNode;
import org.monet.bpi.BPINodeService;
import org.monet.bpi.java.annotations.Definition;
import org.monet.bpi.types.Date;
import org.monet.bpi.types.Term;

/**
 * The Definition annotation ties this class to the named provider definition; its behaviour lies
 * in the cube hooks overridden from the proxy superclass.
 */
@Definition(name = "proveedor.ejecucion-trabajo-inspeccion-correctivo")
public class ProveedorEjecucionTrabajoInspeccionCorrectivo extends com.jalmetor.proxies.ProveedorEjecucionTrabajoInspeccionCorrectivo {

	// CUBE ENCARGOS------------------------------------------------------------------------------------------------- //

	@Override
	public void onCalculateCubeEncargosFactsAtStart(CubeEncargos cube) {

	}

	/**
	 * Adds one fact to the job cube per call, or none when the response has no schema.
	 */
	@Override
	public void onCalculateCubeEncargosFactsAtFinish(CubeEncargos cube) {

		// The response is cast to Ptic without a type check, so a response of another type throws
		// ClassCastException here.
		Ptic pt = (Ptic) this.getResponse();
		Ptic.Schema schemaPtic = pt.getSchema();
		// Placeholder written into every name dimension whose source value is null or empty, so
		// that unknown values share one label.
		String noValue = "No asignado";

		// Without a schema there is nothing to report and no fact is added.
		if (schemaPtic == null)
			return;

		CubeEncargos.Fact fact = new CubeEncargos.Fact();

		// Costs are copied as they stand: a missing billable or total cost stays null rather than
		// becoming zero.
		fact.setCosteConsumiblesFacturable(schemaPtic.getCosteConsumibleFacturable() != null ? schemaPtic.getCosteConsumibleFacturable() : null);
		fact.setCosteConsumiblesTotal(schemaPtic.getCosteConsumible() != null ? schemaPtic.getCosteConsumible() : null);
		fact.setCosteEsfuerzoFacturable(schemaPtic.getCosteEsfuerzoFacturable() != null ? schemaPtic.getCosteEsfuerzoFacturable()	: null);
		fact.setCosteEsfuerzoTotal(schemaPtic.getCosteEsfuerzo() != null ? schemaPtic.getCosteEsfuerzo() : null);
		fact.setCosteRepuestosFacturable(schemaPtic.getCosteRepuestoFacturable() != null ? schemaPtic.getCosteRepuestoFacturable() : null);
		fact.setCosteRepuestosTotal(schemaPtic.getCosteRepuesto() != null ? schemaPtic.getCosteRepuesto() : null);
		fact.setCosteTotal(schemaPtic.getCalculoCoste() != null ? schemaPtic.getCalculoCoste() : null);
		fact.setCosteTotalFacturable(schemaPtic.getCalculoCosteFacturable() != null ? schemaPtic.getCalculoCosteFacturable() : null);
		
		// The fact date keeps the value of a fresh Date unless a real end date was recorded, in
		// which case that value is copied in.
		Date fechaEncargo  = new Date();
		
		if (schemaPtic.getFechaFinReal() != null)
			fechaEncargo.setValue(schemaPtic.getFechaFinReal().getValue());
		
		fact.setFecha(fechaEncargo);

		// These two dimensions are created up front, but they reach the fact only inside the
		// branch below; with no object of action the fact carries no installation at all.
		CubeEncargos.Instalaciones instalacion = new CubeEncargos.Instalaciones();
		CubeEncargos.Componentes componente = new CubeEncargos.Componentes();
		String objeto = null;

		if (schemaPtic.getObjetoActuacion() != null) {

			Term objetodeActuacion = schemaPtic.getObjetoActuacion();
			objeto = schemaPtic.getObjetoActuacion().getValue();
			// The term's code identifies the node, and the node's runtime type picks which of the
			// three branches fills the location. A node of any other type matches no branch, so
			// the names stay unset while the empty objects are still attached after the branches.
			BPIBaseNode<?> node = BPINodeService.getInstance().get(objetodeActuacion.getCode());
			CubeEncargos.Barrios barrio = new CubeEncargos.Barrios();
			CubeEncargos.Distritos distrito = new CubeEncargos.Distritos();
			CubeEncargos.Proveedores proveedor = new CubeEncargos.Proveedores();
			CubeEncargos.Modelos modelo = new CubeEncargos.Modelos();

			// A place of action has no component, supplier or model of its own, so those names get
			// the placeholder.
			if (node instanceof LugarActuacion) {

				FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) node).getFichaLugarActuacion();

				if (fichaLugarActuacion != null) {

					// When the place has no form or the form has no schema, no name in this branch
					// is set.
					if (fichaLugarActuacion.getSchema() != null) {

						FichaLugarActuacion.Schema schemaLA = fichaLugarActuacion.getSchema();

						instalacion.setNombre(schemaLA.getLabel() != null	&& !schemaLA.getLabel().isEmpty() ? schemaLA.getLabel().trim() : noValue);
						componente.setNombre(noValue);
						// Each name follows one rule: null or empty gives noValue, otherwise the
						// trimmed text. The emptiness test runs before trimming, so a value of
						// only spaces is stored as an empty string, not noValue.
						distrito.setNombre(fichaLugarActuacion.getDistrito() != null && !fichaLugarActuacion.getDistrito().getValue().isEmpty()	? fichaLugarActuacion.getDistrito().getValue().trim() : noValue);
						barrio.setNombre(fichaLugarActuacion.getBarrio() != null && !fichaLugarActuacion.getBarrio().getValue().isEmpty() ? fichaLugarActuacion.getBarrio().getValue().trim() : noValue);
						barrio.setDistrito(distrito);
						proveedor.setNombre(noValue);
						modelo.setNombre(noValue);
						modelo.setProveedor(proveedor);

					}
				}
			}
			
			else if (node instanceof Componente) {

				// Supplier and model come from the component's own form; installation,
				// neighbourhood and district come from the object of action that contains the
				// component.
				FichaComponente fichaComponente = (FichaComponente) ((Componente) node).getGenericoFichaComponente();

				proveedor.setNombre(fichaComponente.getProveedorAsTerm() != null && !fichaComponente.getProveedorAsTerm().getValue().isEmpty() ? fichaComponente.getProveedorAsTerm().getValue().trim() : noValue);
				modelo.setNombre(fichaComponente.getModelo() != null &&	!fichaComponente.getModelo().isEmpty() ? fichaComponente.getModelo().trim() : noValue);
				modelo.setProveedor(proveedor);
				
				// A component's owner is the Componentes collection, and that collection's owner
				// is the object of action holding it; both casts rely on that containment.
				Componentes componentes = (Componentes) ((Componente) node).getOwner();
				ObjetoActuacion<?, ?, ?> objetoActuacion = (ObjetoActuacion<?, ?, ?>) componentes.getOwner();

				// Under a place of action the component name is never set, whereas under an
				// installation it takes the display text of the object-of-action term.
				if (objetoActuacion instanceof LugarActuacion) {

					FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) objetoActuacion).getFichaLugarActuacion();

					if (fichaLugarActuacion != null) {

						if (fichaLugarActuacion.getSchema() != null) {

							FichaLugarActuacion.Schema schemaLA = fichaLugarActuacion.getSchema();
							instalacion.setNombre(schemaLA.getLabel() != null && !schemaLA.getLabel().isEmpty() ? schemaLA.getLabel().trim() : noValue);
							barrio.setNombre(fichaLugarActuacion.getBarrio() != null && !fichaLugarActuacion.getBarrio().getValue().isEmpty() ? fichaLugarActuacion.getBarrio().getValue().trim() : noValue);
							distrito.setNombre(fichaLugarActuacion.getDistrito() != null && !fichaLugarActuacion.getDistrito().getValue().isEmpty() ? fichaLugarActuacion.getDistrito().getValue().trim() : noValue);
							barrio.setDistrito(distrito);
						}
					}

				}
				
				else if (objetoActuacion instanceof Instalacion) {

					FichaInstalacion<?> fichaInstalacion = ((Instalacion) objetoActuacion).getGenericoFichaInstalacion();

					if (fichaInstalacion != null) {

						if (fichaInstalacion.getSchema() != null) {

							com.jalmetor.forms.FichaInstalacion.Schema schemaInstalacion = (com.jalmetor.forms.FichaInstalacion.Schema) fichaInstalacion.getSchema();
							instalacion.setNombre(schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ? schemaInstalacion.getLabel().trim() : noValue);
							barrio.setNombre(fichaInstalacion.getBarrio() != null && !fichaInstalacion.getBarrio().getValue().isEmpty() ? fichaInstalacion.getBarrio().getValue().trim() : noValue);
							distrito.setNombre(fichaInstalacion.getDistrito() != null && !fichaInstalacion.getDistrito().getValue().isEmpty() ? fichaInstalacion.getDistrito().getValue().trim() : noValue);
							barrio.setDistrito(distrito);
						}
					}
					
					// Set outside the form checks, so the component keeps the term's text even
					// when the installation has no form or schema.
					componente.setNombre(objeto);
				}

			}
			
			else if (node instanceof Instalacion) {

				// A bare installation has no component, supplier or model, so those names get the
				// placeholder, as in the place-of-action branch.
				FichaInstalacion<?> fichaInstalacion = ((Instalacion) node).getGenericoFichaInstalacion();

				if (fichaInstalacion != null) {

					if (fichaInstalacion.getSchema() != null) {

						com.jalmetor.forms.FichaInstalacion.Schema schemaInstalacion = (com.jalmetor.forms.FichaInstalacion.Schema) fichaInstalacion.getSchema();
						instalacion.setNombre(schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ? schemaInstalacion.getLabel().trim() : noValue);
						componente.setNombre(noValue);
						proveedor.setNombre(noValue);
						modelo.setNombre(noValue);
						modelo.setProveedor(proveedor);
						barrio.setNombre(fichaInstalacion.getBarrio() != null && !fichaInstalacion.getBarrio().getValue().isEmpty() ? fichaInstalacion.getBarrio().getValue().trim() : noValue);
						distrito.setNombre(fichaInstalacion.getDistrito() != null && !fichaInstalacion.getDistrito().getValue().isEmpty() ? fichaInstalacion.getDistrito().getValue().trim() : noValue);
						barrio.setDistrito(distrito);

					}
				}

			}
			// Wiring runs bottom-up: model into component, neighbourhood (already holding its
			// district) and component into installation, then installation into the fact.
			componente.setModelo(modelo);
			instalacion.setBarrio(barrio);
			instalacion.setComponente(componente);
			fact.setInstalacion(instalacion);
		}

		CubeEncargos.Responsables responsable = new CubeEncargos.Responsables();
		// The responsible person is the free-text responsable field of the schema, trimmed or
		// replaced by the placeholder.
		responsable.setNombre(schemaPtic.getResponsable() != null && !schemaPtic.getResponsable().isEmpty() ? schemaPtic.getResponsable().trim() : noValue);
		CubeEncargos.UnidadesDeNegocio unidad = new CubeEncargos.UnidadesDeNegocio();
		// Unlike most names here, the provider label is trimmed before the emptiness test, so a
		// label of only spaces yields noValue.
		unidad.setNombre(getProviderLabel() != null && !(getProviderLabel().trim().isEmpty()) ? getProviderLabel().trim() : noValue);
		responsable.setUnidadDeNegocio(unidad);

		fact.setResponsable(responsable);

		CubeEncargos.Resultados resultado = new CubeEncargos.Resultados();
		CubeEncargos.TiposDeResultado tipoDeResultado = new CubeEncargos.TiposDeResultado();
		tipoDeResultado.setNombre("Tipo Inspección");
		// The boolean result picks the name: true gives "Trabajo correcto", false gives "Trabajo
		// con reparos"; the result type is fixed for every fact.
		if (schemaPtic.getResultado())
			resultado.setNombre("Trabajo correcto");
		else
			resultado.setNombre("Trabajo con reparos");
		resultado.setTipoDeResultado(tipoDeResultado);
		fact.setResultado(resultado);

		CubeEncargos.TiposDeEncargo tipoEncargo = new CubeEncargos.TiposDeEncargo();
		// Every fact from this provider carries the same job type.
		tipoEncargo.setNombre("Correctivo-Inspección");
		fact.setTipoDeEncargo(tipoEncargo);
		CubeEncargos.Prioridades prioridad = new CubeEncargos.Prioridades();
		// The priority is read from the response's owner, the FichaEncargoCi.
		prioridad.setNombre(pt.getOwner().getPrioridad() != null && !pt.getOwner().getPrioridad().getValue().isEmpty() ? pt.getOwner().getPrioridad().getValue().trim() : noValue);
		fact.setPrioridad(prioridad);
		
		CubeEncargos.Trabajos trabajo = new CubeEncargos.Trabajos();
		// A missing or empty code leaves the work name null here, whereas the operations cube
		// falls back to noValue for the same field.
		trabajo.setNombre(schemaPtic.getCodigo() != null && !schemaPtic.getCodigo().isEmpty() ? schemaPtic.getCodigo().trim() : null);
		fact.setTrabajo(trabajo);
		
		// Exactly one fact per call reaches the job cube.
		cube.addFact(fact);
	}

	// CUBE INCIDENCIAS------------------------------------------------------------------------------------------------- //

	@Override
	public void onCalculateCubeIncidenciasFactsAtStart(CubeIncidencias cube) {
		
	}

	/**
	 * Incidence facts are not produced by this provider; both incidence hooks leave the cube
	 * untouched.
	 */
	@Override
	public void onCalculateCubeIncidenciasFactsAtFinish(CubeIncidencias cube) {

	}

	// CUBE OPERACIONES------------------------------------------------------------------------------------------------- //
	
	@Override
	public void onCalculateCubeOperacionesFactsAtStart(CubeOperaciones cube) {

	}

	/**
	 * Adds one fact per corrective operation listed in the response, all sharing the job's date,
	 * unit and responsible person.
	 */
	@Override
	public void onCalculateCubeOperacionesFactsAtFinish(CubeOperaciones cube) {
	
		Ptic pt = (Ptic) this.getResponse();
		Ptic.Schema schemaPtic = pt.getSchema();
		String noValue = "No asignado";

		if (schemaPtic == null)
			return;
		
		Date fechaOperacion  = new Date();
		// Without a real end date the Date is set to its own current value, leaving it unchanged.
		// The same Date object is later attached to every fact of the loop.
		fechaOperacion.setValue(schemaPtic.getFechaFinReal() != null ? schemaPtic.getFechaFinReal().getValue() : fechaOperacion.getValue());
		CubeOperaciones.UnidadesDeNegocio unidad = new CubeOperaciones.UnidadesDeNegocio();
		// Here the emptiness test runs before trimming, so a label of only spaces is stored as an
		// empty string, unlike the job cube.
		unidad.setNombre(getProviderLabel() != null && !getProviderLabel().isEmpty() ? getProviderLabel().trim() : noValue);
		// Unit and responsible person are built once and the same instances are shared by every
		// fact below.
		CubeOperaciones.Responsables responsable = new CubeOperaciones.Responsables();
		responsable.setNombre(schemaPtic.getResponsable() != null && !schemaPtic.getResponsable().isEmpty() ? schemaPtic.getResponsable().trim() : noValue);
		responsable.setUnidadDeNegocio(unidad);
		// Each listed operation produces one fact; an empty list adds nothing to the cube.
		ArrayList<com.jalmetor.proxies.Ptic.Schema.OperacionCorrectiva> operaciones = schemaPtic.getOperacionesIncidencia();
		
		for (com.jalmetor.proxies.Ptic.Schema.OperacionCorrectiva op : operaciones) {
			
			// Location dimensions are rebuilt on every pass, so facts do not share these instances
			// even though they describe the same place.
			CubeOperaciones.Instalaciones instalacion = new CubeOperaciones.Instalaciones();
			CubeOperaciones.Componentes componente = new CubeOperaciones.Componentes();
			CubeOperaciones.Barrios barrio = new CubeOperaciones.Barrios();
			CubeOperaciones.Distritos distrito = new CubeOperaciones.Distritos();
			CubeOperaciones.Proveedores proveedor = new CubeOperaciones.Proveedores();
			CubeOperaciones.Modelos modelo = new CubeOperaciones.Modelos();
			
			String objeto = null;
			
			if (schemaPtic.getObjetoActuacion() != null) {

				Term objetodeActuacion = schemaPtic.getObjetoActuacion();
				objeto = schemaPtic.getObjetoActuacion().getValue();
				// The node is looked up again on each pass; the term does not change inside the
				// loop, so every fact gets the same location names.
				BPIBaseNode<?> node = BPINodeService.getInstance().get(objetodeActuacion.getCode());

				if (node instanceof LugarActuacion) {

					FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) node).getFichaLugarActuacion();

					if (fichaLugarActuacion != null) {

						if (fichaLugarActuacion.getSchema() != null) {

							FichaLugarActuacion.Schema schemaLA = fichaLugarActuacion.getSchema();

							instalacion.setNombre(schemaLA.getLabel() != null && !schemaLA.getLabel().isEmpty() ? schemaLA.getLabel().trim() : noValue);
							componente.setNombre(noValue);
							distrito.setNombre(fichaLugarActuacion.getDistrito() != null && !fichaLugarActuacion.getDistrito().getValue().isEmpty() ? fichaLugarActuacion.getDistrito().getValue().trim() : noValue);
							barrio.setNombre(fichaLugarActuacion.getBarrio() != null && !fichaLugarActuacion.getBarrio().getValue().isEmpty() ? fichaLugarActuacion.getBarrio().getValue().trim() : noValue);
							barrio.setDistrito(distrito);
							proveedor.setNombre(noValue);
							modelo.setNombre(noValue);
							modelo.setProveedor(proveedor);

						}
					}
				}
				
				else if (node instanceof Componente) {

					FichaComponente fichaComponente = (FichaComponente) ((Componente) node).getGenericoFichaComponente();

					proveedor.setNombre(fichaComponente.getProveedorAsTerm() != null && !fichaComponente.getProveedorAsTerm().getValue().isEmpty() ? fichaComponente.getProveedorAsTerm().getValue().trim() : noValue);
					modelo.setNombre(fichaComponente.getModelo() != null &&	!fichaComponente.getModelo().isEmpty() ? fichaComponente.getModelo().trim() : noValue);
					modelo.setProveedor(proveedor);
					
					Componentes componentes = (Componentes) ((Componente) node).getOwner();
					ObjetoActuacion<?, ?, ?> objetoActuacion = (ObjetoActuacion<?, ?, ?>) componentes.getOwner();

					if (objetoActuacion instanceof LugarActuacion) {

						FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) objetoActuacion).getFichaLugarActuacion();

						if (fichaLugarActuacion != null) {

							if (fichaLugarActuacion.getSchema() != null) {

								FichaLugarActuacion.Schema schemaLA = fichaLugarActuacion.getSchema();
								instalacion.setNombre(schemaLA.getLabel() != null && !schemaLA.getLabel().isEmpty() ? schemaLA.getLabel().trim() : noValue);
								barrio.setNombre(fichaLugarActuacion.getBarrio() != null && !fichaLugarActuacion.getBarrio().getValue().isEmpty() ? fichaLugarActuacion.getBarrio().getValue().trim() : noValue);
								distrito.setNombre(fichaLugarActuacion.getDistrito() != null && !fichaLugarActuacion.getDistrito().getValue().isEmpty() ? fichaLugarActuacion.getDistrito().getValue().trim() : noValue);
								barrio.setDistrito(distrito);

							}
						}

					}
					
					else if (objetoActuacion instanceof Instalacion) {

						FichaInstalacion<?> fichaInstalacion = ((Instalacion) objetoActuacion).getGenericoFichaInstalacion();

						if (fichaInstalacion != null) {

							if (fichaInstalacion.getSchema() != null) {

								com.jalmetor.forms.FichaInstalacion.Schema schemaInstalacion = (com.jalmetor.forms.FichaInstalacion.Schema) fichaInstalacion.getSchema();
								instalacion.setNombre(schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ? schemaInstalacion.getLabel().trim() : noValue);
								barrio.setNombre(fichaInstalacion.getBarrio() != null && !fichaInstalacion.getBarrio().getValue().isEmpty() ? fichaInstalacion.getBarrio().getValue().trim() : noValue);
								distrito.setNombre(fichaInstalacion.getDistrito() != null && !fichaInstalacion.getDistrito().getValue().isEmpty() ? fichaInstalacion.getDistrito().getValue().trim() : noValue);
								barrio.setDistrito(distrito);
							}
						}
						
						componente.setNombre(objeto);
					}

				}
				
				else if (node instanceof Instalacion) {

					FichaInstalacion<?> fichaInstalacion = ((Instalacion) node).getGenericoFichaInstalacion();

					if (fichaInstalacion != null) {

						if (fichaInstalacion.getSchema() != null) {

							com.jalmetor.forms.FichaInstalacion.Schema schemaInstalacion = (com.jalmetor.forms.FichaInstalacion.Schema) fichaInstalacion.getSchema();
							instalacion.setNombre(schemaInstalacion.getLabel() != null && !schemaInstalacion.getLabel().isEmpty() ? schemaInstalacion.getLabel().trim() : noValue);
							componente.setNombre(noValue);
							proveedor.setNombre(noValue);
							modelo.setNombre(noValue);
							modelo.setProveedor(proveedor);
							barrio.setNombre(fichaInstalacion.getBarrio() != null && !fichaInstalacion.getBarrio().getValue().isEmpty() ? fichaInstalacion.getBarrio().getValue().trim() : noValue);
							distrito.setNombre(fichaInstalacion.getDistrito() != null && !fichaInstalacion.getDistrito().getValue().isEmpty() ? fichaInstalacion.getDistrito().getValue().trim() : noValue);
							barrio.setDistrito(distrito);
						}
					}
				}
			}
			
			// Unlike the job cube, the installation is attached to the fact even when there is no
			// object of action, leaving its names unset in that case.
			componente.setModelo(modelo);
			instalacion.setBarrio(barrio);
			instalacion.setComponente(componente);
			
			CubeOperaciones.TiposDeTrabajo tipoDeTrabajo = new CubeOperaciones.TiposDeTrabajo();
			// Every operation fact carries the same work type.
			tipoDeTrabajo.setNombre("Trabajo correctivo");
			
			CubeOperaciones.Fact fact = new CubeOperaciones.Fact();
			
			fact.setFecha(fechaOperacion);
			fact.setInstalacion(instalacion);
			fact.setUnidad(unidad);
			fact.setResponsable(responsable);
			fact.setTipo(tipoDeTrabajo);
			CubeOperaciones.Trabajos trabajo = new CubeOperaciones.Trabajos();
			// A missing or empty code falls back to noValue here, not null.
			trabajo.setNombre(schemaPtic.getCodigo() != null && !schemaPtic.getCodigo().isEmpty() ? schemaPtic.getCodigo().trim() : noValue);
			fact.setTrabajo(trabajo);
			
			CubeOperaciones.Operaciones operacion = new CubeOperaciones.Operaciones();
			// The operation name is the trimmed display text of the operation term, or the
			// placeholder when the term is null or its text is empty.
			operacion.setNombre(op.getOperacion() != null && !op.getOperacion().getValue().isEmpty() ? op.getOperacion().getValue().trim() : noValue);
			CubeOperaciones.TiposDeOperacion tipoDeOperacion = new CubeOperaciones.TiposDeOperacion();
			
			// The operation type is chosen by lower-cased substring: "Visita técnica" contains
			// "visit" and gives "Visitas", "Prueba de funcionamiento" gives "Comprobación", and
			// anything else, including a null operation, gives "Conservación". "visit" is tested
			// first, so text holding both words counts as a visit.
			if (op.getOperacion() != null && op.getOperacion().getValue().toLowerCase().contains("visit"))
				tipoDeOperacion.setNombre("Visitas");
			else if (op.getOperacion() != null && op.getOperacion().getValue().toLowerCase().contains("funcionamiento"))
				tipoDeOperacion.setNombre("Comprobación");
			else
				tipoDeOperacion.setNombre("Conservación");
			
			operacion.setTipoDeOperacion(tipoDeOperacion);
			fact.setOperacion(operacion);
			
			// One fact per operation is added, so three listed operations give three facts that
			// differ only in their operation and location instances.
			cube.addFact(fact);
		}
	}

}

/*
 * Feeds two analytical cubes from a corrective work-order document held as this provider's
 * response. When the provider finishes, the encargos hook adds one fact summarizing the order's
 * costs, finish date, result, priority and responsible person, and the operaciones hook adds one
 * fact per corrective operation listed in the document. Both look up the order's object of action
 * through the node service as a place, a component or an installation, and copy its label,
 * neighbourhood, district, supplier and model into nested dimension objects, using "No asignado"
 * for anything missing. The start hooks and the incidencias hooks add no facts, and both finish
 * hooks return without adding anything when the document has no schema.
 */
package com.jalmetor.serviceproviders;

import com.jalmetor.collections.Componentes;
import com.jalmetor.containers.Componente;
import com.jalmetor.containers.Instalacion;
import com.jalmetor.containers.LugarActuacion;
import com.jalmetor.containers.ObjetoActuacion;
import com.jalmetor.documents.Ptac;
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
 * Bound by its definition name to the corrective-action work-execution provider; the inherited
 * getResponse and getProviderLabel supply the document and the business-unit label used below.
 */
@Definition(name = "proveedor.ejecucion-trabajo-actuacion-correctivo")
public class ProveedorEjecucionTrabajoActuacionCorrectivo extends com.jalmetor.proxies.ProveedorEjecucionTrabajoActuacionCorrectivo {

    /**
     * Adds no encargos fact at start; the encargos fact is built only in the finish hook below.
     */
    @Override
    public void onCalculateCubeEncargosFactsAtStart(CubeEncargos cube) {

    }

    /**
     * Builds a single encargos fact from the finished document and adds it to the cube. Cost
     * measures, date, responsible, result, order type, job code and priority are set whenever the
     * schema exists; the installation dimension is attached only when the document names an object
     * of action.
     */
    @Override
    public void onCalculateCubeEncargosFactsAtFinish(CubeEncargos cube) {

        // The response is expected to be a Ptac whose schema carries every value read below; a
        // null schema ends the hook before any fact is created, so the cube gets nothing from this
        // call.
        Ptac pt = (Ptac) this.getResponse();
        Ptac.Schema schemaPtac = pt.getSchema();
        // Placeholder for every name whose source is null or empty. The pattern used throughout: a
        // label " Norte " becomes "Norte", an empty label becomes "No asignado", but a label of
        // only spaces passes the isEmpty check and ends up as an empty string after trim.
        String noValue = "No asignado";
        if (schemaPtac == null) return;
        CubeEncargos.Fact fact = new CubeEncargos.Fact();
        // Each cost measure is copied as-is; a null cost in the schema stays null in the fact
        // rather than becoming zero.
        fact.setCosteConsumiblesFacturable(schemaPtac.getCosteConsumibleFacturable() != null ? schemaPtac.getCosteConsumibleFacturable() : null);
        fact.setCosteConsumiblesTotal(schemaPtac.getCosteConsumible() != null ? schemaPtac.getCosteConsumible() : null);
        fact.setCosteEsfuerzoFacturable(schemaPtac.getCosteEsfuerzoFacturable() != null ? schemaPtac.getCosteEsfuerzoFacturable() : null);
        fact.setCosteEsfuerzoTotal(schemaPtac.getCosteEsfuerzo() != null ? schemaPtac.getCosteEsfuerzo() : null);
        fact.setCosteRepuestosFacturable(schemaPtac.getCosteRepuestoFacturable() != null ? schemaPtac.getCosteRepuestoFacturable() : null);
        fact.setCosteRepuestosTotal(schemaPtac.getCosteRepuesto() != null ? schemaPtac.getCosteRepuesto() : null);
        fact.setCosteTotal(schemaPtac.getCalculoCoste() != null ? schemaPtac.getCalculoCoste() : null);
        fact.setCosteTotalFacturable(schemaPtac.getCalculoCosteFacturable() != null ? schemaPtac.getCalculoCosteFacturable() : null);
        // The fact date starts as a fresh Date and takes the real finish date only when one is
        // recorded; otherwise it keeps whatever value a new Date starts with.
        Date fechaEncargo = new Date();
        if (schemaPtac.getFechaFinReal() != null) fechaEncargo.setValue(schemaPtac.getFechaFinReal().getValue());
        fact.setFecha(fechaEncargo);

        // Created outside the object-of-action block but attached to the fact only at the end of
        // that block, so an order with no object of action yields a fact with no installation.
        CubeEncargos.Instalaciones instalacion = new CubeEncargos.Instalaciones();
        CubeEncargos.Componentes componente = new CubeEncargos.Componentes();
        // Display value of the object-of-action term; used as the component name when the object
        // is a component held by an installation.
        String objeto  = null;


        if (schemaPtac.getObjetoActuacion() != null) {
            Term objetodeActuacion= schemaPtac.getObjetoActuacion();
            objeto = schemaPtac.getObjetoActuacion().getValue();

            // The term's code identifies the node; the node's concrete type decides which of the
            // three branches fills the dimensions, and any other type leaves every name unset.
            BPIBaseNode<?> node = BPINodeService.getInstance().get(objetodeActuacion.getCode());

            // Built on every lookup and wired together below even when no branch fills them, so
            // the installation always carries a neighbourhood object and the component always
            // carries a model object.
            CubeEncargos.Barrios barrio = new CubeEncargos.Barrios();
            CubeEncargos.Distritos distrito = new CubeEncargos.Distritos();
            CubeEncargos.Proveedores proveedor = new CubeEncargos.Proveedores();
            CubeEncargos.Modelos modelo = new CubeEncargos.Modelos();

            // A place of action has no component, supplier or model of its own, so those get the
            // placeholder; if the place has no card or its card has no schema, nothing is named at
            // all.
            if (node instanceof LugarActuacion) {
                FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) node).getFichaLugarActuacion();
                if (fichaLugarActuacion != null && fichaLugarActuacion.getSchema() != null) {
                    FichaLugarActuacion.Schema schemaLA = fichaLugarActuacion.getSchema();
                    instalacion.setNombre(((schemaLA.getLabel() != null)&&(!schemaLA.getLabel().isEmpty())) ? schemaLA.getLabel().trim() : noValue);
                    componente.setNombre(noValue);
                    distrito.setNombre((fichaLugarActuacion.getDistrito() != null) && (!fichaLugarActuacion.getDistrito().getValue().isEmpty()) ? fichaLugarActuacion.getDistrito().getValue().trim() : noValue);
                    barrio.setNombre((fichaLugarActuacion.getBarrio() != null) && ( !fichaLugarActuacion.getBarrio().getValue().isEmpty()) ? fichaLugarActuacion.getBarrio().getValue().trim() : noValue);
                    barrio.setDistrito(distrito);
                    proveedor.setNombre(noValue);
                    modelo.setNombre(noValue);
                    modelo.setProveedor(proveedor);
                }
            }
            else if (node instanceof Componente) {
                // Component case: supplier and model come from the component's own card, which is
                // read without a null check, while the place names come from whatever owns the
                // component.
                FichaComponente fichaComponente = (FichaComponente)((Componente) node).getGenericoFichaComponente();
                proveedor.setNombre((fichaComponente.getProveedorAsTerm() != null) && (!fichaComponente.getProveedorAsTerm().getValue().isEmpty()) ? fichaComponente.getProveedorAsTerm().getValue().trim() : noValue);
                modelo.setNombre((fichaComponente.getModelo() !=null) && (!fichaComponente.getModelo().isEmpty()) ? fichaComponente.getModelo().trim() : noValue);
                modelo.setProveedor(proveedor);
                // The component's collection is owned by the place or installation it belongs to
                Componentes componentes = (Componentes) ((Componente) node).getOwner();
                // The collection's owner is cast to ObjetoActuacion and then tested for the two
                // kinds handled here; any other kind leaves installation, neighbourhood and
                // district unnamed.
                ObjetoActuacion<?, ?, ?> objetoActuacion= (ObjetoActuacion) componentes.getOwner();
                // Under a place, the component name is not set; only the installation sub-branch
                // below names it.
                if(objetoActuacion instanceof LugarActuacion){
                    FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) objetoActuacion).getFichaLugarActuacion();
                    if (fichaLugarActuacion != null && fichaLugarActuacion.getSchema() != null) {
                        FichaLugarActuacion.Schema schemaLA = fichaLugarActuacion.getSchema();
                        instalacion.setNombre(((schemaLA.getLabel() != null) && (!schemaLA.getLabel().isEmpty())) ? schemaLA.getLabel().trim() : noValue);
                        barrio.setNombre(((fichaLugarActuacion.getBarrio() != null) && (!fichaLugarActuacion.getBarrio().getValue().isEmpty())) ? fichaLugarActuacion.getBarrio().getValue().trim() : noValue);
                        distrito.setNombre(((fichaLugarActuacion.getDistrito() != null) && (!fichaLugarActuacion.getDistrito().getValue().isEmpty())) ? fichaLugarActuacion.getDistrito().getValue().trim() : noValue);
                        barrio.setDistrito(distrito);
                    }
                }else if (objetoActuacion instanceof Instalacion){
                    // The installation card's schema is cast to the forms schema type to read its
                    // label, while neighbourhood and district are read from the card itself.
                    FichaInstalacion<?> fichaInstalacion = ((Instalacion) objetoActuacion).getGenericoFichaInstalacion();
                    if (fichaInstalacion != null && fichaInstalacion.getSchema() != null) {
                        com.jalmetor.forms.FichaInstalacion.Schema schemaInstalacion = (com.jalmetor.forms.FichaInstalacion.Schema) fichaInstalacion.getSchema();
                        instalacion.setNombre(((schemaInstalacion.getLabel()!=null) && (!schemaInstalacion.getLabel().isEmpty())) ? schemaInstalacion.getLabel().trim() : noValue);
                        barrio.setNombre(((fichaInstalacion.getBarrio() !=null) && (!fichaInstalacion.getBarrio().getValue().isEmpty())) ? fichaInstalacion.getBarrio().getValue().trim() : noValue);
                        distrito.setNombre(((fichaInstalacion.getDistrito() !=null) && ( !fichaInstalacion.getDistrito().getValue().isEmpty())) ? fichaInstalacion.getDistrito().getValue().trim() : noValue);
                        barrio.setDistrito(distrito);
                    }
                    // Set even when the installation card or its schema is missing, so the
                    // component is named from the term's display value in that case too.
                    componente.setNombre(objeto);
                }

            }
            else if (node instanceof Instalacion) {
                // Installation case: its own card gives label, neighbourhood and district;
                // component, supplier and model have no source here and get the placeholder.
                FichaInstalacion<?> fichaInstalacion = ((Instalacion) node).getGenericoFichaInstalacion();
                if (fichaInstalacion != null && fichaInstalacion.getSchema() != null) {
                    com.jalmetor.forms.FichaInstalacion.Schema schemaInstalacion = (com.jalmetor.forms.FichaInstalacion.Schema) fichaInstalacion.getSchema();
                    instalacion.setNombre(((schemaInstalacion.getLabel()!=null) && ( !schemaInstalacion.getLabel().isEmpty())) ? schemaInstalacion.getLabel().trim(): noValue);
                    componente.setNombre(noValue);
                    proveedor.setNombre(noValue);
                    modelo.setNombre(noValue);
                    modelo.setProveedor(proveedor);
                    barrio.setNombre(((fichaInstalacion.getBarrio() != null) && (!fichaInstalacion.getBarrio().getValue().isEmpty())) ? fichaInstalacion.getBarrio().getValue().trim() : noValue);
                    distrito.setNombre(((fichaInstalacion.getDistrito() != null) && ( !fichaInstalacion.getDistrito().getValue().isEmpty())) ? fichaInstalacion.getDistrito().getValue().trim() : noValue);
                    barrio.setDistrito(distrito);
                }

            }
            // Assembles the nested dimension: model under component, then neighbourhood and
            // component under installation; the district was already attached to the neighbourhood
            // in whichever branch named it.
            componente.setModelo(modelo);
            instalacion.setBarrio(barrio);
            instalacion.setComponente(componente);

            fact.setInstalacion(instalacion);
        }

        CubeEncargos.Responsables responsable = new CubeEncargos.Responsables();
        // Responsible person comes from the document and the business unit from the provider
        // label, each trimmed or replaced by the placeholder.
        responsable.setNombre(((schemaPtac.getResponsable() != null) && (!schemaPtac.getResponsable().isEmpty())) ? schemaPtac.getResponsable().trim() : noValue);
        CubeEncargos.UnidadesDeNegocio unidad = new CubeEncargos.UnidadesDeNegocio();
        unidad.setNombre(((this.getProviderLabel() != null) && (!this.getProviderLabel().isEmpty())) ? this.getProviderLabel().trim() : noValue);
        responsable.setUnidadDeNegocio(unidad);
        fact.setResponsable(responsable);


        CubeEncargos.Resultados resultado = new CubeEncargos.Resultados();
        CubeEncargos.TiposDeResultado tipoDeResultado = new CubeEncargos.TiposDeResultado();
        tipoDeResultado.setNombre("Tipo actuación");
        // The boolean result picks one of two fixed result names; both share the fixed result type
        // "Tipo actuación".
        if(schemaPtac.getResultado()){
            resultado.setNombre("Trabajo realizado");

        }else{
            resultado.setNombre("Trabajo no realizado");
        }
        resultado.setTipoDeResultado(tipoDeResultado);
        fact.setResultado(resultado);


        CubeEncargos.TiposDeEncargo tipoEncargo = new CubeEncargos.TiposDeEncargo();
        // Facts from this hook are all tagged with the same fixed order type.
        tipoEncargo.setNombre("Correctivo-Actuación");
        fact.setTipoDeEncargo(tipoEncargo);

        CubeEncargos.Trabajos trabajo = new CubeEncargos.Trabajos();
        // The document code names the job, trimmed or replaced by the placeholder.
        trabajo.setNombre(((schemaPtac.getCodigo()!=null) && (!schemaPtac.getCodigo().isEmpty())) ? schemaPtac.getCodigo().trim() :noValue );
        fact.setTrabajo(trabajo);

        CubeEncargos.Prioridades prioridad = new CubeEncargos.Prioridades();
        // Priority is read from the document's owner, not from the schema, and its term value is
        // trimmed or replaced by the placeholder.
        prioridad.setNombre((pt.getOwner().getPrioridad() != null) && (!pt.getOwner().getPrioridad().getValue().isEmpty()) ? pt.getOwner().getPrioridad().getValue().trim() : noValue);
        fact.setPrioridad(prioridad);
        // Exactly one fact is added per call once the schema is present.
        cube.addFact(fact);
    }

    /**
     * Both incidencias hooks leave the cube untouched, so this provider contributes no incidencias
     * facts.
     */
    @Override
    public void onCalculateCubeIncidenciasFactsAtStart(CubeIncidencias cube) {

    }

    @Override
    public void onCalculateCubeIncidenciasFactsAtFinish(CubeIncidencias cube) {

    }

    /**
     * No operaciones fact is added at start; those facts are produced in the finish hook.
     */
    @Override
    public void onCalculateCubeOperacionesFactsAtStart(CubeOperaciones cube) {

    }

    /**
     * Adds one operaciones fact per corrective operation in the document, each repeating the
     * order's date, unit, responsible, job code and place dimensions and adding the operation's
     * own name and category. An empty operations list adds nothing.
     */
    @Override
    public void onCalculateCubeOperacionesFactsAtFinish(CubeOperaciones cube) {
        Ptac pt = (Ptac) this.getResponse();
        Ptac.Schema schemaPtac = pt.getSchema();
        String noValue = "No asignado";
        if (schemaPtac == null) return;

        Date fechaOperacion = new Date();
        // Either the real finish date or the Date's own initial value; this single Date object is
        // shared by every fact added in the loop.
        fechaOperacion.setValue(((schemaPtac.getFechaFinReal() != null)) ? schemaPtac.getFechaFinReal().getValue() : fechaOperacion.getValue());
        // Unit and responsible are built once and shared by all facts of this call; the unit is
        // attached both to the responsible and directly to each fact.
        CubeOperaciones.UnidadesDeNegocio unidad = new CubeOperaciones.UnidadesDeNegocio();
        unidad.setNombre((this.getProviderLabel() != null) && (!this.getProviderLabel().isEmpty()) ? this.getProviderLabel().trim() : noValue);
        CubeOperaciones.Responsables responsable = new CubeOperaciones.Responsables();
        // Unlike the encargos hook, only null falls back to the placeholder here, so an empty
        // responsible stays an empty string.
        responsable.setNombre((schemaPtac.getResponsable() != null) ? schemaPtac.getResponsable().trim() : noValue);
        responsable.setUnidadDeNegocio(unidad);

        ArrayList<com.jalmetor.proxies.Ptac.Schema.OperacionCorrectiva> operaciones = schemaPtac.getOperacionesIncidencia();
        // Dimension objects are rebuilt for each operation, so facts do not share place dimension
        // objects.
        for(com.jalmetor.proxies.Ptac.Schema.OperacionCorrectiva op : operaciones){
            CubeOperaciones.Instalaciones instalacion = new CubeOperaciones.Instalaciones();
            CubeOperaciones.Componentes componente = new CubeOperaciones.Componentes();
            CubeOperaciones.Barrios barrio = new CubeOperaciones.Barrios();
            CubeOperaciones.Distritos distrito = new CubeOperaciones.Distritos();
            CubeOperaciones.Proveedores proveedor = new CubeOperaciones.Proveedores();
            CubeOperaciones.Modelos modelo = new CubeOperaciones.Modelos();

            String objeto  = null;

            // The object of action is looked up again for every operation; the lookup does not
            // depend on the operation, so each fact gets the same place names. The branches mirror
            // those in the encargos hook.
            if (schemaPtac.getObjetoActuacion() != null) {
                Term objetodeActuacion= schemaPtac.getObjetoActuacion();
                objeto = schemaPtac.getObjetoActuacion().getValue();

                BPIBaseNode<?> node = BPINodeService.getInstance().get(objetodeActuacion.getCode());
                if (node instanceof LugarActuacion) {
                    FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) node).getFichaLugarActuacion();
                    if (fichaLugarActuacion != null && fichaLugarActuacion.getSchema() != null) {
                        FichaLugarActuacion.Schema schemaLA = fichaLugarActuacion.getSchema();
                        instalacion.setNombre(((schemaLA.getLabel() != null) && (!schemaLA.getLabel().isEmpty()) )? schemaLA.getLabel().trim() : noValue);
                        componente.setNombre(noValue);
                        distrito.setNombre((fichaLugarActuacion.getDistrito() != null) && (!fichaLugarActuacion.getDistrito().getValue().isEmpty()) ? fichaLugarActuacion.getDistrito().getValue().trim() : noValue);
                        barrio.setNombre((fichaLugarActuacion.getBarrio() != null) && (!fichaLugarActuacion.getBarrio().getValue().isEmpty()) ? fichaLugarActuacion.getBarrio().getValue().trim() : noValue);
                        barrio.setDistrito(distrito);
                        proveedor.setNombre(noValue);
                        modelo.setNombre(noValue);
                        modelo.setProveedor(proveedor);
                    }
                }
                else if (node instanceof Componente) {
                    FichaComponente fichaComponente = (FichaComponente)((Componente) node).getGenericoFichaComponente();
                    proveedor.setNombre((fichaComponente.getProveedorAsTerm() != null) && (!fichaComponente.getProveedorAsTerm().getValue().isEmpty()) ? fichaComponente.getProveedorAsTerm().getValue().trim() : noValue);
                    modelo.setNombre((fichaComponente.getModelo() !=null) && (!fichaComponente.getModelo().isEmpty()) ? fichaComponente.getModelo().trim() : noValue);
                    modelo.setProveedor(proveedor);
                    // The component's collection is owned by the place or installation it belongs to
                    Componentes componentes = (Componentes) ((Componente) node).getOwner();
                    ObjetoActuacion<?, ?, ?> objetoActuacion= (ObjetoActuacion) componentes.getOwner();
                    if(objetoActuacion instanceof LugarActuacion){
                        FichaLugarActuacion fichaLugarActuacion = (FichaLugarActuacion) ((LugarActuacion) objetoActuacion).getFichaLugarActuacion();
                        if (fichaLugarActuacion != null && fichaLugarActuacion.getSchema() != null) {
                            FichaLugarActuacion.Schema schemaLA = fichaLugarActuacion.getSchema();
                            instalacion.setNombre(((schemaLA.getLabel()!=null)&&(!schemaLA.getLabel().isEmpty())) ? schemaLA.getLabel().trim() : noValue);
                            barrio.setNombre(((fichaLugarActuacion.getBarrio() != null) && (!fichaLugarActuacion.getBarrio().getValue().isEmpty())) ? fichaLugarActuacion.getBarrio().getValue().trim() : noValue);
                            distrito.setNombre(((fichaLugarActuacion.getDistrito() != null) && (!fichaLugarActuacion.getDistrito().getValue().isEmpty())) ? fichaLugarActuacion.getDistrito().getValue().trim() : noValue);
                            barrio.setDistrito(distrito);
                        }
                    }else if (objetoActuacion instanceof Instalacion){
                        FichaInstalacion<?> fichaInstalacion = ((Instalacion) objetoActuacion).getGenericoFichaInstalacion();
                        if (fichaInstalacion != null && fichaInstalacion.getSchema() != null) {
                            com.jalmetor.forms.FichaInstalacion.Schema schemaInstalacion = (com.jalmetor.forms.FichaInstalacion.Schema) fichaInstalacion.getSchema();
                            instalacion.setNombre(((schemaInstalacion.getLabel()!=null) && (!schemaInstalacion.getLabel().isEmpty())) ? schemaInstalacion.getLabel().trim() : noValue);
                            barrio.setNombre(((fichaInstalacion.getBarrio() !=null) && (!fichaInstalacion.getBarrio().getValue().isEmpty())) ? fichaInstalacion.getBarrio().getValue().trim(): noValue);
                            distrito.setNombre(((fichaInstalacion.getDistrito() !=null) && ( !fichaInstalacion.getDistrito().getValue().isEmpty())) ? fichaInstalacion.getDistrito().getValue().trim():noValue);
                            barrio.setDistrito(distrito);
                        }
                        componente.setNombre(objeto);
                    }

                }
                else if (node instanceof Instalacion) {
                    FichaInstalacion<?> fichaInstalacion = ((Instalacion) node).getGenericoFichaInstalacion();
                    if (fichaInstalacion != null && fichaInstalacion.getSchema() != null) {
                        com.jalmetor.forms.FichaInstalacion.Schema schemaInstalacion = (com.jalmetor.forms.FichaInstalacion.Schema) fichaInstalacion.getSchema();
                        instalacion.setNombre(((schemaInstalacion.getLabel()!=null) && (!schemaInstalacion.getLabel().isEmpty())) ? schemaInstalacion.getLabel().trim(): noValue);
                        componente.setNombre(noValue);
                        proveedor.setNombre(noValue);
                        modelo.setNombre(noValue);
                        modelo.setProveedor(proveedor);
                        barrio.setNombre(((fichaInstalacion.getBarrio() !=null) && (!fichaInstalacion.getBarrio().getValue().isEmpty())) ? fichaInstalacion.getBarrio().getValue().trim(): noValue);
                        distrito.setNombre(((fichaInstalacion.getDistrito() !=null) && ( !fichaInstalacion.getDistrito().getValue().isEmpty())) ? fichaInstalacion.getDistrito().getValue().trim():noValue);
                        barrio.setDistrito(distrito);
                    }

                }
            }
            // Unlike the encargos hook, the installation is attached to every fact even when the
            // document has no object of action, in which case its names stay unset.
            componente.setModelo(modelo);
            instalacion.setBarrio(barrio);
            instalacion.setComponente(componente);

            CubeOperaciones.TiposDeTrabajo tipoDeTrabajo = new CubeOperaciones.TiposDeTrabajo();
            // Each operation fact gets the fixed work type "Trabajo correctivo".
            tipoDeTrabajo.setNombre("Trabajo correctivo");

            CubeOperaciones.Fact fact = new CubeOperaciones.Fact();
            fact.setFecha(fechaOperacion);
            fact.setInstalacion(instalacion);
            fact.setUnidad(unidad);
            fact.setResponsable(responsable);
            fact.setTipo(tipoDeTrabajo);

            CubeOperaciones.Trabajos trabajo = new CubeOperaciones.Trabajos();
            trabajo.setNombre((schemaPtac.getCodigo() != null) && ( !schemaPtac.getCodigo().isEmpty()) ? schemaPtac.getCodigo().trim() : noValue);
            fact.setTrabajo(trabajo);

            CubeOperaciones.Operaciones operacion = new CubeOperaciones.Operaciones();
            // Operation name is the trimmed term value, or the placeholder when the operation term
            // is null or its value empty.
            operacion.setNombre((op.getOperacion() != null) && ( !op.getOperacion().getValue().isEmpty()) ? op.getOperacion().getValue().trim() : noValue);
            CubeOperaciones.TiposDeOperacion tipoDeOperacion = new CubeOperaciones.TiposDeOperacion();
            // Category by case-insensitive substring, checked in order: "Visita de control"
            // contains "visit" and gives "Visitas"; "Prueba de funcionamiento" gives
            // "Comprobación"; anything else, including a missing operation, gives "Conservación".
            // Because "visit" is tested first, "Visita de funcionamiento" counts as a visit.
            if (op.getOperacion() != null && op.getOperacion().getValue().toLowerCase().contains("visit")) {
                tipoDeOperacion.setNombre("Visitas");
            }
            else  if (op.getOperacion() != null && op.getOperacion().getValue().toLowerCase().contains("funcionamiento"))
                tipoDeOperacion.setNombre("Comprobación");
            else
                tipoDeOperacion.setNombre("Conservación");

            operacion.setTipoDeOperacion(tipoDeOperacion);
            fact.setOperacion(operacion);
            // One fact per operation, added in list order.
            cube.addFact(fact);
        }


    }
}

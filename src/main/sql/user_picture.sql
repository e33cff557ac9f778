-- Schema of the server that Transmissao sends to: database litera_triatokey, one row per insect sent.
CREATE TABLE IF NOT EXISTS user_picture (
    id SERIAL PRIMARY KEY,
    provider_id INTEGER NOT NULL, -- 1: GPS, 2: network
    provider_live BOOLEAN NOT NULL,
    latitude DOUBLE PRECISION NOT NULL,
    longitude DOUBLE PRECISION NOT NULL,
    picture BYTEA NOT NULL,  -- back
    picture2 BYTEA NOT NULL, -- belly
    moment TIMESTAMP NOT NULL,
    nome TEXT,
    email TEXT,
    telefone TEXT,
    achado_em TEXT,
    specialist BOOLEAN
);
